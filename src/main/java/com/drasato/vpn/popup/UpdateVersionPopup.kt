package com.drasato.vpn.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.drasato.vpn.databinding.PopupUpdateVersionBinding
import razerdp.basepopup.BasePopupWindow

/**
 * The "new version" popup of the home screen, filled from the cloud upgrade config.
 */
class UpdateVersionPopup(context: Context) : BasePopupWindow(context) {

    private lateinit var binding: PopupUpdateVersionBinding

    init {
        // BasePopup 3 no longer asks for the content view; it is handed over here instead.
        setContentView(onCreateContentView())
    }

    private fun onCreateContentView(): View {
        binding = PopupUpdateVersionBinding.inflate(context.layoutInflater)
        return binding.root
    }

    override fun onCreateShowAnimation(): Animation? {
        return null
    }

    override fun onCreateDismissAnimation(): Animation? {
        return null
    }

    /**
     * A forced update passes cancelable false: back and outside taps then leave the popup up and
     * only the button acts.
     */
    fun showWithText(title: String?, desc: String?, btnText: String, cancelable: Boolean, onClick: () -> Unit) {
        binding.tvTitle.text = title
        binding.tvSubTitle.text = desc
        binding.singleOk.text = btnText
        setOutSideDismiss(cancelable)
        setBackPressEnable(cancelable)
        binding.singleOk.setOnClickListener {
            onClick.invoke()
            if (cancelable) {
                dismiss()
            }
        }
        showPopupWindow()
    }
}
