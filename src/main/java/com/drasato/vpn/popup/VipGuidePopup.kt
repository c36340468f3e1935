/*
 * Shows a popup that lists VIP benefits from string resources and offers a confirm action. The
 * init block inflates the view binding, sets it as the content view and then fills in the texts.
 * This means binding is ready when showPopup wires the close and OK buttons and displays the
 * window.
 */
package com.drasato.vpn.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.drasato.vpn.R
import com.drasato.vpn.databinding.VipGuidePopBinding
import razerdp.basepopup.BasePopupWindow

class VipGuidePopup(context: Context) : BasePopupWindow(context) {

    /**
     * This is assigned in onCreateContentView during init, and every later use depends on that
     * having run first.
     */
    private lateinit var binding: VipGuidePopBinding

    init {
        // BasePopup 3 no longer asks for the content view; it is handed over here instead.
        setContentView(onCreateContentView())
        bindEvent()
    }

    private fun bindEvent() {
        binding.tvSpeed.setText(R.string.access_speed2)
        binding.tvNoads.setText(R.string.remove_ads2)
        binding.tvConnect.setText(R.string.unlimited_connection2)
        binding.tvVip.setText(R.string.vip_service2)
        // Tapping anywhere on the content layout also dismisses the popup.
        binding.contentLayout.setOnClickListener { dismiss() }
    }

    private fun onCreateContentView(): View {
        binding = VipGuidePopBinding.inflate(context.layoutInflater)
        return binding.root
    }

    /**
     * Returning null here and in onCreateDismissAnimation supplies no custom show or dismiss
     * animation.
     */
    override fun onCreateShowAnimation(): Animation? {
        return null
    }

    override fun onCreateDismissAnimation(): Animation? {
        return null
    }

    fun showPopup(onClick: () -> Unit) {
        binding.ivClose.setOnClickListener { dismiss() }
        // The caller's onClick runs before the popup is dismissed.
        binding.singleOk.setOnClickListener {
            onClick.invoke()
            dismiss()
        }
        showPopupWindow()
    }
}
