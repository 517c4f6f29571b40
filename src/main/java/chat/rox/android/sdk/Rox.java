/*
 * Static entry point: SessionBuilder collects context, account, location, push settings,
 * preferences, visitor fields and a fatal-error handler, checks them in build and hands them to
 * RoxSessionImpl.newInstance; getPushNotification obtains a RoxPushNotification for a string from
 * InternalUtils.gson and returns null instead of throwing. Rox itself cannot be instantiated.
 */
package chat.rox.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import chat.rox.android.sdk.impl.InternalUtils;
import chat.rox.android.sdk.impl.ProvidedVisitorFields;
import chat.rox.android.sdk.impl.RoxPushNotificationImpl;
import chat.rox.android.sdk.impl.RoxSessionImpl;

import com.google.gson.s_2;

public final class Rox {

    public static class FAQBuilder {
        private FAQBuilder() {
        }
    }

    public enum PushSystem {
        NONE,
        FCM,
        @Deprecated
        GCM
    }

    public static class SessionBuilder {
        public String accountName;
        public Context context;
        public final String extra;
        public FatalErrorHandler fatalErrorHandler;
        public String location;
        public final boolean pushEnabled;
        public PushSystem pushSystem;
        public String pushToken;
        public SharedPreferences sharedPreferences;
        public ProvidedVisitorFields visitorFields;

        public enum RoxLogVerbosityLevel {
            VERBOSE,
            DEBUG,
            INFO,
            WARNING,
            ERROR
        }

        /**
         * extra and pushEnabled are final and set only here, so every built session gets an empty
         * extra and pushes enabled.
         */
        private SessionBuilder() {
            this.pushSystem = PushSystem.NONE;
            this.extra = "";
            this.pushEnabled = true;
        }

        /**
         * Checks run in the order context, account name, location, push token, so only the first
         * problem is reported; sharedPreferences, visitorFields and fatalErrorHandler are passed
         * on without a null check.
         */
        public final RoxSessionImpl build() {
            if (this.context != null) {
                String str = this.accountName;
                if (str != null) {
                    String str2 = this.location;
                    if (str2 != null) {
                        // A token needs a push system: pushToken "t" with the default NONE throws,
                        // while a null token passes with any push system.
                        if (this.pushToken == null || this.pushSystem != PushSystem.NONE) {
                            SharedPreferences sharedPreferences2 = this.sharedPreferences;
                            Context context2 = this.context;
                            RoxSessionImpl rox = RoxSessionImpl.newInstance(context2, sharedPreferences2, str, str2, this.visitorFields, null, this.fatalErrorHandler, this.pushSystem, this.pushToken, this.pushEnabled, this.extra);
                            return rox;
                        }
                        throw new IllegalArgumentException("can't set push token with disabled pushes. Use setPushSystem() to enable pushes");
                    }
                    throw new IllegalArgumentException("location can't be null! Use setLocation() to set appropriate location");
                }
                throw new IllegalArgumentException("account name can't be null! Use setAccountName() to set appropriate account name");
            }
            throw new IllegalArgumentException("context can't be null! Use setContext() to set appropriate context");
        }

        /**
         * Public way to get a builder; the int argument is ignored and only the private defaults
         * apply.
         */
        public SessionBuilder(int i) {
            this();
        }
    }

    public static RoxPushNotification getPushNotification(String str) {
        try {
            RoxPushNotification notification = (RoxPushNotification) InternalUtils.gson.c(RoxPushNotificationImpl.class, str);
            // A result without a message counts as a failure, so callers get either a notification
            // with a message or null; an s_2 thrown during conversion also becomes null.
            if (notification == null || notification.getMessage() == null) {
                return null;
            }
            return notification;
        } catch (s_2 e) {
            return null;
        }
    }

    private Rox() {
    }
}
