// Stand-in for the Play Store's in-app review service under Robolectric (no Play Store): ReviewManagerFactory hands out the review library's own FakeReviewManager, whose review flow completes without showing anything.
package stubs.sdk;

import android.content.Context;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Use with {@code @Config(shadows = ShadowReviewManagerFactory.class)}. */
@Implements(ReviewManagerFactory.class)
public class ShadowReviewManagerFactory {

    /** How many review managers the app asked for: each is one review prompt started. */
    public static int created;

    @Implementation
    protected static ReviewManager create(Context context) {
        // Unlike the real factory, counts calls and returns FakeReviewManager.
        created++;
        return new FakeReviewManager(context);
    }
}
