package com.bribeza.base.base

/**
 * Holds one instance made on first use from an argument, for a companion object to extend.
 */
open class BloodCountryCervical_2<out T, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun TreeJumpedRectangular(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}
