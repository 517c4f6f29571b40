/*
 * Groups survey marker types; Question.Type lists three answer formats: stars, radio and comment.
 */
package chat.rox.android.sdk;

public interface Survey {

    public interface Config {
    }

    public interface Descriptor {
    }

    public interface Form {
    }

    public interface Question {

        public enum Type {
            STARS,
            RADIO,
            COMMENT
        }
    }

    public interface CurrentQuestionInfo {
    }
}
