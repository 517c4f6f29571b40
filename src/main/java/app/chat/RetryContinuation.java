/*
 * Stores the resumed value in result, sets the top bit of label while keeping its lower bits, and
 * hands this object back to the host's initSession. initSession reads and updates label, first and
 * second as it resumes.
 */
package app.chat;

import kotlin.coroutines.Continuation;

/**
 * Continuation state of the suspending ChatViewModel.initSession call.
 */
public final class RetryContinuation extends K4.c_2 {
    public final ChatViewModel host;
    public Object result;
    public int label;
    public ChatViewModel first;
    public ChatViewModel second;

    public RetryContinuation(final ChatViewModel chatHost, final Continuation continuation) {
        super(continuation);
        this.host = chatHost;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.host.initSession(this);
    }
}
