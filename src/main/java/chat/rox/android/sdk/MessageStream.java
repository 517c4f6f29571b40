/*
 * Declares the message-stream API as nested types only: listeners for chat state, operator,
 * typing, department and visit-session changes, callbacks for sends, edits, deletions, reactions,
 * surveys and similar requests, and enums for chat, visit-session and online states plus the error
 * codes each request can report. Many nested interfaces declare no methods at all. Where a
 * callback's onError takes no argument, its error enum is not delivered through that call.
 */
package chat.rox.android.sdk;

import chat.rox.android.sdk.impl.OperatorImpl;
import chat.rox.android.sdk.impl.RoxErrorImpl;

public interface MessageStream {

    public interface ChatStateListener {
        void onChatStateChanged(ChatState chatState, ChatState chatState2);
    }

    public interface DataMessageCallback {

        public enum DataMessageError {
            UNKNOWN,
            QUOTED_MESSAGE_CANNOT_BE_REPLIED,
            QUOTED_MESSAGE_FROM_ANOTHER_VISITOR,
            QUOTED_MESSAGE_MULTIPLE_IDS,
            QUOTED_MESSAGE_REQUIRED_ARGUMENTS_MISSING,
            QUOTED_MESSAGE_WRONG_ID
        }

        void onError();

        void onSuccess();
    }

    public interface DeleteMessageCallback {

        public enum DeleteMessageError {
            NOT_ALLOWED,
            MESSAGE_NOT_OWNED,
            MESSAGE_NOT_FOUND,
            UNKNOWN
        }
    }

    public interface DeleteUploadedFileCallback {

        public enum DeleteUploadedFileError {
            FILE_NOT_FOUND,
            FILE_HAS_BEEN_SENT,
            UNKNOWN
        }
    }

    public interface DepartmentListChangeListener {
        void onDepartmentListChanged();
    }

    public interface EditMessageCallback {

        public enum EditMessageError {
            NOT_ALLOWED,
            MESSAGE_EMPTY,
            MESSAGE_NOT_OWNED,
            MAX_LENGTH_EXCEEDED,
            WRONG_MESSAGE_KIND,
            UNKNOWN
        }
    }

    public interface GeolocationCallback {

        public enum GeolocationError {
            INVALID_GEO,
            UNKNOWN
        }
    }

    public interface GreetingMessageListener {
    }

    /**
     * Declaration order sets ordinal(); inserting or reordering constants changes the ordinals
     * that any switch or stored ordinal relies on.
     */
    public enum ChatState {
        CHATTING,
        CHATTING_WITH_ROBOT,
        CLOSED_BY_OPERATOR,
        CLOSED_BY_VISITOR,
        DELETED,
        INVITATION,
        ROUTING,
        NONE,
        QUEUE,
        UNKNOWN
    }

    public interface LocationSettingsChangeListener {
    }

    public interface LocationConfigCallback {
    }

    public interface LocationSettings {
    }

    public interface MessageReactionCallback {

        public enum MessageReactionError {
            UNABLE_CHANGE_REACTION,
            REACTION_FORBIDDEN,
            MESSAGE_NOT_FOUND,
            NOT_ALLOWED,
            MESSAGE_NOT_OWNED,
            UNKNOWN
        }
    }

    public interface OnlineStatusChangeListener {
    }

    /**
     * Same five values as Department.DepartmentOnlineStatus but in a different order, so their
     * ordinals differ and converting between the two has to go by name.
     */
    public enum OnlineStatus {
        UNKNOWN,
        ONLINE,
        BUSY_ONLINE,
        OFFLINE,
        BUSY_OFFLINE
    }

    public interface OperatorTypingListener {
        /**
         * One boolean per change; no operator identity is passed.
         */
        void onOperatorTypingChanged(boolean isTyping);
    }

    public interface RateOperatorCallback {

        /**
         * Unlike most error enums here, this one has no UNKNOWN value, so a failure outside these
         * four has no constant to map to.
         */
        public enum RateOperatorError {
            NO_CHAT,
            OPERATOR_NOT_IN_CHAT,
            OPERATOR_ALREADY_RATED,
            NOTE_IS_TOO_LONG
        }
    }

    public interface SearchMessagesCallback {
    }

    public interface SendDialogToEmailAddressCallback {

        public enum SendDialogToEmailAddressError {
            NO_CHAT,
            SENT_TOO_MANY_TIMES,
            UNKNOWN
        }
    }

    public interface SendFileCallback {

        /**
         * UNKNOWN is not last: FILE_NAME_INCORRECT, FILE_IS_EMPTY and UNAUTHORIZED follow it, so
         * UNKNOWN has ordinal 8 rather than the highest one.
         */
        public enum SendFileError {
            CONNECTION_TIMEOUT,
            FILE_NOT_FOUND,
            FILE_TYPE_NOT_ALLOWED,
            FILE_SIZE_EXCEEDED,
            FILE_SIZE_TOO_SMALL,
            MAX_FILES_COUNT_PER_CHAT_EXCEEDED,
            MAX_FILES_COUNT_PER_MESSAGE,
            UPLOADED_FILE_NOT_FOUND,
            UNKNOWN,
            FILE_NAME_INCORRECT,
            FILE_IS_EMPTY,
            UNAUTHORIZED
        }

        /**
         * Both outcomes carry the Message.Id, which lets a caller match the result to the message
         * it sent; only failures add a RoxErrorImpl.
         */
        void onError(Message.Id id, RoxErrorImpl iRoxError);

        void onSuccess(Message.Id id);
    }

    public interface SendFilesCallback {
    }

    public interface SendKeyboardCallback {

        public enum SendKeyboardError {
            NO_CHAT,
            BUTTON_ID_NO_SET,
            REQUEST_MESSAGE_ID_NOT_SET,
            CANNOT_CREATE_RESPONSE,
            UNKNOWN
        }

        void onError();

        void onSuccess();
    }

    public interface SendStickerCallback {

        /**
         * Also has no UNKNOWN value: NO_CHAT and NO_STICKER_ID are its only constants.
         */
        public enum SendStickerError {
            NO_CHAT,
            NO_STICKER_ID
        }
    }

    public interface SurveyAnswerCallback {

        public enum SurveyAnswerError {
            INCORRECT_RADIO_VALUE,
            INCORRECT_STARS_VALUE,
            INCORRECT_SURVEY_ID,
            MAX_COMMENT_LENGTH_EXCEEDED,
            NO_CURRENT_SURVEY,
            QUESTION_NOT_FOUND,
            SURVEY_DISABLED,
            UNKNOWN
        }
    }

    public interface SurveyCloseCallback {

        public enum SurveyCloseError {
            INCORRECT_SURVEY_ID,
            NO_CURRENT_SURVEY,
            SURVEY_DISABLED,
            UNKNOWN
        }
    }

    public interface SurveyListener {
    }

    public enum VisitSessionState {
        CHAT,
        DEPARTMENT_SELECTION,
        IDLE,
        IDLE_AFTER_CHAT,
        OFFLINE_MESSAGE,
        UNKNOWN
    }

    public interface AutocompleteCallback {

        public enum AutocompleteError {
            HINTS_API_INVALID,
            UNKNOWN
        }
    }

    public interface ChatStartedCallback {
        /**
         * Takes no arguments, so it signals only that a chat has started.
         */
        void onChatStarted();
    }

    public interface CurrentOperatorChangeListener {
        /**
         * Receives the concrete OperatorImpl rather than the Operator interface.
         */
        void onCurrentOperatorChanged(OperatorImpl operatorImpl);
    }

    public interface UnreadByOperatorTimestampChangeListener {
    }

    public interface UnreadByVisitorMessageCountChangeListener {
    }

    public interface UnreadByVisitorTimestampChangeListener {
    }

    public interface UploadFileToServerCallback {
    }

    public interface VisitSessionStateListener {
        void onVisitSessionStateChanged(VisitSessionState visitSessionState, VisitSessionState visitSessionState2);
    }
}
