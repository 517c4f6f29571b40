/*
 * Three-argument function over a value, a Boolean and a Continuation. invoke never builds a state
 * on the receiver itself: it creates a fresh instance of the same kind with the given
 * continuation, stores the value in profile and the flag in isActive, then runs invokeSuspend on
 * that copy, which casts profile back and builds the state. Kinds 0 to 4 each have their own input
 * and state types; any other kind is handled as 5, the PromoDetails case. Since fields are set
 * before invokeSuspend reads them, the receiver's own profile and isActive are left untouched.
 */
package profile;

import E4.r_2;

import K4.i_2;

import R4.l_2;

import search.SearchViewModel;

import app.promo.PromoDetails;
import app.promo.PromoDetailsViewState;

import app.telemetry.Language;

import account.ProfileCardState;

import personal.FullName;
import personal.PersonalDataState;

import notice.SnackBarState;

import J4.a_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ua.pelrenor.data.network.retrofit.dto.response.Profile;
import ua.pelrenor.ui.views.snackbar.SnackBarMessage;

// Combines a value with a flag into a screen state; kind selects which state is built.
public final class ProfileSuspendLambda extends i_2 implements l_2 {
    /**
     * Flag copied from the second invoke argument; every state receives it unchanged as its last
     * argument.
     */
    public boolean isActive;
    /**
     * Holds the first invoke argument, whose actual type depends on kind: a List, Language,
     * Profile, SnackBarMessage or PromoDetails; invokeSuspend casts it back accordingly.
     */
    public Object profile;
    /**
     * Fixed at construction and carried into each copy invoke creates, so one instance builds the
     * same state type on every call.
     */
    public final int kind;

    public ProfileSuspendLambda(int i8, Continuation continuation) {
        super(3, continuation);
        this.kind = i8;
    }

    /**
     * Shared by kinds 2 and 3, which both take a Profile: a kind-2 receiver creates a kind-2 copy,
     * any other receiver a kind-3 copy, so the same Profile yields a ProfileCardState or a
     * PersonalDataState.
     */
    public final Object createState(Profile profile, boolean z, Continuation continuation) {
        switch (this.kind) {
            case 2:
                ProfileSuspendLambda profileSuspendLambda = new ProfileSuspendLambda(2, continuation);
                profileSuspendLambda.profile = profile;
                Boolean valueOf = Boolean.valueOf(z);
                profileSuspendLambda.isActive = valueOf.booleanValue();
                return profileSuspendLambda.invokeSuspend(Unit.INSTANCE);
            default:
                ProfileSuspendLambda profileSuspendLambda2 = new ProfileSuspendLambda(3, continuation);
                profileSuspendLambda2.profile = profile;
                Boolean valueOf2 = Boolean.valueOf(z);
                profileSuspendLambda2.isActive = valueOf2.booleanValue();
                return profileSuspendLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case casts its arguments to the kind's expected types; for example, a String as
        // first argument to kind 1 throws ClassCastException.
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                ProfileSuspendLambda profileSuspendLambda = new ProfileSuspendLambda(0, continuation);
                profileSuspendLambda.profile = list;
                Boolean valueOf = Boolean.valueOf(booleanValue);
                profileSuspendLambda.isActive = valueOf.booleanValue();
                return profileSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                Language language = (Language) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Continuation continuation2 = (Continuation) obj3;
                ProfileSuspendLambda profileSuspendLambda2 = new ProfileSuspendLambda(1, continuation2);
                profileSuspendLambda2.profile = language;
                Boolean valueOf2 = Boolean.valueOf(booleanValue2);
                profileSuspendLambda2.isActive = valueOf2.booleanValue();
                return profileSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
            case 3:
                return createState((Profile) obj, ((Boolean) obj2).booleanValue(), (Continuation) obj3);
            case 4:
                SnackBarMessage snackBarMessage = (SnackBarMessage) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                Continuation continuation3 = (Continuation) obj3;
                ProfileSuspendLambda profileSuspendLambda3 = new ProfileSuspendLambda(4, continuation3);
                profileSuspendLambda3.profile = snackBarMessage;
                Boolean valueOf3 = Boolean.valueOf(booleanValue3);
                profileSuspendLambda3.isActive = valueOf3.booleanValue();
                return profileSuspendLambda3.invokeSuspend(Unit.INSTANCE);
            // Any kind outside 0 to 4 lands here and produces a kind-5 copy, which invokeSuspend
            // also routes to its default PromoDetails branch.
            default:
                PromoDetails promoDetails = (PromoDetails) obj;
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                Continuation continuation4 = (Continuation) obj3;
                ProfileSuspendLambda profileSuspendLambda4 = new ProfileSuspendLambda(5, continuation4);
                profileSuspendLambda4.profile = promoDetails;
                Boolean valueOf4 = Boolean.valueOf(booleanValue4);
                profileSuspendLambda4.isActive = valueOf4.booleanValue();
                return profileSuspendLambda4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                r_2.b(obj);
                List list = (List) this.profile;
                boolean isActive2 = this.isActive;
                // Same state type ProfileViewModel uses as its initial content state, there with a
                // null list and false.
                return new RecoveryScreenKt(list, isActive2);
            case 1:
                r_2.b(obj);
                Language language = (Language) this.profile;
                boolean isActive3 = this.isActive;
                return new SearchViewModel(language, isActive3);
            case 2:
                r_2.b(obj);
                Profile profile2 = (Profile) this.profile;
                boolean isActive4 = this.isActive;
                return new ProfileCardState(profile2, isActive4);
            case 3:
                r_2.b(obj);
                Profile profile3 = (Profile) this.profile;
                boolean isActive5 = this.isActive;
                // True exactly when a profile was supplied, so a missing profile is told apart
                // from one with empty names.
                boolean z = profile3 != null;
                String str = "";
                String lastName;
                // A null profile and a null last name both become an empty string, so FullName
                // never receives null here.
                if (profile3 == null || (lastName = profile3.getLastName()) == null) {
                    lastName = "";
                }
                if (profile3 != null) {
                    String firstName = profile3.getFirstName();
                    if (firstName != null) {
                        str = firstName;
                    }
                }
                // Example: a profile with last name null, first name "A" and flag true gives
                // PersonalDataState(true, FullName("", "A"), true); a null profile with flag false
                // gives PersonalDataState(false, FullName("", ""), false).
                return new PersonalDataState(z, new FullName(lastName, str), isActive5);
            case 4:
                r_2.b(obj);
                SnackBarMessage snackBarMessage = (SnackBarMessage) this.profile;
                boolean isActive6 = this.isActive;
                return new SnackBarState(snackBarMessage, isActive6);
            default:
                r_2.b(obj);
                PromoDetails promoDetails = (PromoDetails) this.profile;
                boolean isActive7 = this.isActive;
                return new PromoDetailsViewState(promoDetails, isActive7);
        }
    }
}
