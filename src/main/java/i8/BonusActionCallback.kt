/*
 * Holds one zero-argument action whose behaviour is picked by the arity code given at
 * construction; invoke casts target and argument to the types that code expects and runs the
 * matching step. Codes 0 and 1 pass a CancelBonusTask or CancelFreespinTask for the given item to
 * G_2.I0. Codes 4 to 8 forward the argument to a view model or callback, and codes 2, 3, 10 and 11
 * test a condition first. CancelDialogBuilder builds codes 0 and 1. For every code, target and
 * argument must already have the cast types, or invoke throws ClassCastException.
 */
package i8

import L.j0_2
import L.p1_2
import ua.pelrenor.data.network.retrofit.dto.response.Bonus
import ua.pelrenor.data.network.retrofit.dto.response.Freespin
import ua.pelrenor.ui.views.modal.types.TextModalData
import ua.pelrenor.ui.views.textfield.PhoneValue
import android.os.Build
import I0.k_2
import i6.D_2
import i6.G_2
import app.ui.compose4.O_2
import app.promo.ActionButton
import app.recovery.RecoveryPasswordDataActions
import F8.ProgressDelayCoroutine
import F8.TournamentActions
import N8.Stage
import P8.VerificationDataActions
import P8.VerificationFormType
import app.giftbox.GiftBoxViewModel
import D7.GiftBoxesScreen
import app.notifications.NotificationSettingsViewModel
import sessions.SessionsViewModel
import app.recovery.enterCode
import app.recovery.restoreByPhone
import M2.b
import M2.d

class BonusActionCallback(
    private val arity: Int,
    private val target: Any,
    private val argument: Any
) : Function0<Unit> {
    override fun invoke() {
        when (arity) {
            0 -> {
                val viewModel = target as BonusViewModel
                val bonus = argument as Bonus
                G_2.I0(k_2.v(viewModel), null, null, CancelBonusTask(viewModel, bonus, null), 3)
            }
            1 -> {
                val viewModel = target as BonusViewModel
                val freespin = argument as Freespin
                G_2.I0(k_2.v(viewModel), null, null, CancelFreespinTask(viewModel, freespin, null), 3)
            }
            // The callback runs only if q_2.j returns false for the target string and that string
            // has at least one character, so an empty string never triggers it.
            2 -> if (!kotlin.text.q_2.j(target as String) && (target as CharSequence).length > 0) {
                (argument as Function0<Unit>).invoke()
            }
            // The Boolean read from target picks the path. True sends the gift box view model to
            // the base route of GiftBoxesScreen, and false dismisses everything instead.
            3 -> if ((target as p1_2).value as Boolean) {
                val bonusViewModel = argument as GiftBoxViewModel
                bonusViewModel.navigate(GiftBoxesScreen.instance.baseRoute)
            } else {
                (argument as GiftBoxViewModel).dismissAll()
            }
            4 -> (target as NotificationSettingsViewModel).showModal(argument as TextModalData)
            5 -> (target as SessionsViewModel).showModal(argument as TextModalData)
            6 -> (target as (ActionButton) -> Unit).invoke(argument as ActionButton)
            7 -> (target as RecoveryPasswordDataActions).restoreByPhone(argument as PhoneValue)
            8 -> (target as RecoveryPasswordDataActions).enterCode((argument as j0_2).value as String)
            9 -> G_2.I0(target as D_2, null, null, ProgressDelayCoroutine(argument as O_2, null), 3)
            10 -> {
                // The stage may be null, so loadResults is called only when a stage is present,
                // and it gets that stage's id.
                val stage = (target as j0_2).value as Stage?
                if (stage != null) {
                    (argument as TournamentActions).loadResults(stage.id)
                }
            }
            // On API level 29 or higher, or when target's d value is an e_2, only the callback
            // runs. In every other case the callback is skipped and b is called on target.
            11 -> if (Build.VERSION.SDK_INT >= 29 || (target as M2.a_2).d.value is M2.e_2) {
                (argument as Function0<Unit>).invoke()
            } else {
                (target as M2.a_2).b()
            }
            else -> {
                // Every code not matched above lands here, including negative codes and codes from
                // 12 up. KYC gets its own openKYC call, and each other form type goes to openForm
                // with that type.
                val verificationForm = target as VerificationFormType
                val verificationPhotoActions = argument as VerificationDataActions
                if (verificationForm == VerificationFormType.KYC) {
                    verificationPhotoActions.openKYC()
                } else {
                    verificationPhotoActions.openForm(verificationForm)
                }
            }
        }
    }
}
