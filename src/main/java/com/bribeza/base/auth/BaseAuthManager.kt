/*
 * Keeps the signed-in User both in memory and in CacheManager, and notifies registered listeners
 * on the main thread when it changes. The constructor loads the cached user. updateUser persists
 * or clears it, sets currentUser, then notifies auth listeners. loginVisitor, also reached through
 * onAuthError, requests an anonymous login and passes the result into updateUser. currentUser
 * lives in the companion object, so all instances share it.
 */
package com.bribeza.base.auth

import com.bribeza.base.AnonRebuildCurrently.AnalyticsHelper
import com.bribeza.base.BloodCountryCervical.CacheManager
import com.bribeza.base.GamutPanningComposer.JsDoubleAbsolute_2
import com.bribeza.base.GamutPanningComposer.TreeJumpedRectangular_2
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.bean.User
import com.bribeza.base.auth.bean.UserProfile
import com.bribeza.base.network.BaseRequest
import com.bribeza.base.network.ModesFailureAssociated.ApiConstants
import com.bribeza.base.network.RequestManager

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BaseAuthManager {
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while a notification loop iterates
     * on the main thread, without a ConcurrentModificationException.
     */
    private val mAuthStateListenerList: MutableList<AuthStateListener> = CopyOnWriteArrayList()

    private val mProfileStateListenerList: MutableList<ProfileStateListener> =
        CopyOnWriteArrayList()

    init {
        try {
            // If reading the cache throws, the error is printed and construction continues with
            // currentUser unchanged.
            currentUser = CacheManager.get(SP_KEY_AUTH_USER, null, User::class.java)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }


    open fun updateUser(user: User?) {
        // A null user means sign-out, so the persisted entry is removed rather than overwritten.
        if (user == null) {
            CacheManager.remove(
                SP_KEY_AUTH_USER
            )
        } else {
            CacheManager.put(
                SP_KEY_AUTH_USER, user, true
            )
        }
        // The field is assigned after the cache write, so the getter's fallback and the field hold
        // the same user.
        currentUser = user
        notifyAuthStateChanged()
    }

    /**
     * The error code is ignored: any auth error leads to a visitor login, which does nothing if a
     * user with a uid is already held.
     */
    open fun onAuthError(errorCode: Int) {
        loginVisitor()
    }

    open fun getUserProfile(): UserProfile {
        // Returns a fresh empty UserProfile when there is no user or profile, so callers get a
        // non-null result.
        return if (currentUser != null && currentUser?.userProfile != null) currentUser!!.userProfile else UserProfile()
    }

    fun removeProfileStateListener(profileStateListener: ProfileStateListener) {
        mProfileStateListenerList.remove(profileStateListener)
    }

    protected fun notifyAuthStateChanged() {
        // Listeners run later on the main thread, not inside the call that changed the user.
        GlobalScope.launch(Dispatchers.Main) {
            for (listener in mAuthStateListenerList) {
                listener.onStateChanged()
            }
        }
    }

    fun addAuthStateListener(authStateListener: AuthStateListener) {
        mAuthStateListenerList.add(authStateListener)
        // Calling a late listener at once lets it see an existing login without waiting for the
        // next change.
        if (currentUser != null && currentUser!!.uid.isNotBlank()) {
            authStateListener.onStateChanged()
        }
    }

    protected fun notifyProfileStateChanged() {
        GlobalScope.launch(Dispatchers.Main) {
            for (listener in mProfileStateListenerList) {
                listener.onStateChanged()
            }
        }
    }

    fun removeAuthStateListener(authStateListener: AuthStateListener) {
        mAuthStateListenerList.remove(authStateListener)
    }

    open fun isVisitor(): Boolean {
        return getUserProfile().isVisitor
    }

    open fun loginVisitor() {
        if (currentUser != null && currentUser!!.uid.isNotBlank()) {
            return
        }
        RequestManager.getInstance().post(
            ApiConstants.VISITOR_LOGIN_URL, BaseRequest(), AuthResponse::class.java,
            object : TreeJumpedRectangular_2<AuthResponse> {
                override fun TreeJumpedRectangular(task: JsDoubleAbsolute_2<AuthResponse>) {
                    // On a failed task the method returns silently and currentUser stays as it
                    // was.
                    if (!task.StopTestingIterations()) {
                        return
                    }
                    val response = task.PribeZo()
                    val user = User()
                    // This marks the user as a visitor login before it is stored through
                    // updateUser, which also notifies the auth listeners.
                    user.loginWith = "visitor"
                    user.profile = response.profile
                    user.uid = response.uid
                    user.token = response.token
                    updateUser(user)
                    AnalyticsHelper.setUserId(BaseApplication.getInstance())
                }
            })
    }

    fun addProfileStateListener(profileStateListener: ProfileStateListener) {
        mProfileStateListenerList.add(profileStateListener)
        if (currentUser != null && currentUser!!.uid.isNotBlank()) {
            profileStateListener.onStateChanged()
        }
    }

    companion object {
        private const val SP_KEY_AUTH_USER = "sp_key_auth_user"

        @Volatile
        private var sInstance: BaseAuthManager? = null

        // Falls back to the persisted user when no user with a uid is held in memory
        var currentUser: User? = null
            get() {
                return if (field != null && field?.uid!!.isNotBlank()) {
                    field
                } else CacheManager.get(
                    SP_KEY_AUTH_USER, null, User::class.java
                )
            }

        @JvmStatic
        private fun getOrCreateInstance(): BaseAuthManager {
            // Double-checked locking: the @Volatile read skips the lock once an instance exists,
            // and the second check inside the lock stops two threads from each creating one.
            return sInstance ?: synchronized(this) {
                sInstance ?: BaseAuthManager().also { sInstance = it }
            }
        }

        private lateinit var authManager: BaseAuthManager

        /**
         * authManager is lateinit, so calling this before setAuthManager throws
         * UninitializedPropertyAccessException.
         */
        fun requireAuthManager(): BaseAuthManager {
            return authManager
        }

        fun setAuthManager(auth: BaseAuthManager) {
            authManager = auth
        }
    }
}
