// Bridge: the shrunk build's name for Gson's parse exception, as a Java subclass of JsonParseException (Java cannot see a typealias); the chat SDK stand-in's reader rethrows Gson's parse errors as it.
package com.google.gson;

public class s_2 extends JsonParseException {
    public s_2(Throwable cause) {
        super(cause);
    }
}
