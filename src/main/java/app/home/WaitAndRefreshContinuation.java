/*
 * Carries the suspension state of HomeFeedState.waitAndRefresh; invokeSuspend records the resumed
 * result, flags label, then calls waitAndRefresh again with itself.
 */
package app.home;

public final class WaitAndRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public HomeFeedState savedFeedState;
   public Object result;
   public int label;
   /**
    * The receiver invokeSuspend resumes, set once at construction and never replaced.
    */
   public final HomeFeedState feedState;

   public WaitAndRefreshContinuation(HomeFeedState feedState, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.feedState = feedState;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the continuation as resumed before re-entering the suspend function
      this.label |= -2147483648;
      return this.feedState.waitAndRefresh(this);
   }
}
