// Stand-in for com.github.arturogutierrez.Badges (launcher badge library, not served by any registry
// reachable here): no launcher here shows badges, so every call reports that it is not supported.
package com.github.arturogutierrez;

import android.content.Context;

public final class Badges {
    private Badges() {
    }

    public static void setBadge(Context context, int count) throws BadgesNotSupportedException {
        throw new BadgesNotSupportedException();
    }

    public static void removeBadge(Context context) throws BadgesNotSupportedException {
        throw new BadgesNotSupportedException();
    }
}
