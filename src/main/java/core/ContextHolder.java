package core;

import android.content.Context;

/**
 * Process-wide context for helpers that have no other way to reach one. Null until the app sets it.
 */
public class ContextHolder {
    public static volatile Context context;
}
