/*
 * Resume state for a suspended GameLauncher.launch call. invokeSuspend records the delivered
 * result, marks label and calls launch again with this object as its continuation.
 */
package app.games;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

import ua.pelrenor.data.network.retrofit.dto.response.Game;

public final class NavigationSuspendContinuation extends K4.c_2 {
   public Object result;
   public int label;
   public final GameLauncher cGameLauncher;

   public NavigationSuspendContinuation(GameLauncher outcGameLauncher, Continuation continuation) {
      super(continuation);
      this.cGameLauncher = outcGameLauncher;
   }

   // Stores the result, flags the resume and re-enters the suspended call.
   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label
      // intact.
      this.label |= -2147483648;
      // All five leading arguments are null; launch gets this continuation, which holds result and
      // label, as its last argument.
      return this.cGameLauncher.launch(null, null, null, null, null, this);
   }

   /**
    * These fields are not read or written anywhere within this class itself.
    */
   public GameLauncher sourceState;
   public Game callback;
   public String key;
   public String url;
   public String name;
   public Function1 dialog;
   public Response response;
   public int index;
}
