package com.alsavik.app.dialog

import app.ui.binding.ConfirmDialogBinding3
import base.BaseDialogFragment

/** The daily sign-in screen of the larger program, which this part opens but does not hold. */
class SignInDialog : BaseDialogFragment<ConfirmDialogBinding3>()
