// Stand-in for BadgeView (q.rorbin.badgeview), not served by any registry here: only the members the app calls.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** n > 0 shows the number, 0 hides the badge, n < 0 shows a dot. */
    Badge setBadgeNumber(int badgeNum);

    Badge bindTarget(View view);
}
