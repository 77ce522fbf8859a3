/*
 * Shows the privacy-agreement dialog and saves the user's choice in TPS storage. Agreeing clears
 * the first-login flag and saves consent. Refusing saves refusal, dismisses the dialog and calls
 * toExitApp. Taps on the protocol text pass the int that callService reports to toProtocol, which
 * LoginActivity maps to agreement pages.
 */
package com.mm.login.dialog

import android.content.Context
import com.mm.common.exts.callService
import com.mm.login.R
import com.mm.login.constants.IsFistLoginKey
import com.mm.login.constants.KEY_AGREE_PRIVACY
import com.mm.login.databinding.ProtocolDialogBinding
import com.smart.core.storage.TPS
import com.smart.view.dialog.BaseDialog
import com.smart.view.exts.setWidth

class ProtocolDialog(
    context: Context,
    val toProtocol: (Int) -> Unit,
    private val toExitApp: () -> Unit
) : BaseDialog<ProtocolDialogBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.protocol_dialog
    }

    override fun initView(binding: ProtocolDialogBinding) {
        binding.tvAgree.setOnClickListener {
            // This is the only place the flag is cleared, so refusing leaves it true and
            // LoginActivity shows the dialog again next time.
            TPS.set(IsFistLoginKey, false)
            TPS.set(KEY_AGREE_PRIVACY, true)
            dismiss()
        }
        binding.tvRefuse.setOnClickListener {
            dismiss()
            TPS.set(KEY_AGREE_PRIVACY, false)
            toExitApp()
        }

        binding.tvProtocol.callService(context.getString(R.string.see_rule)) {
            toProtocol.invoke(it)
        }
    }

    override fun initWidthHeight() {
        setWidth(0.86f)
    }
}
