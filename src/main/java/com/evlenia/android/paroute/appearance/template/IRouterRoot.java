/*
 * Implementations fill the given map with route entries keyed by string.
 */
package com.evlenia.android.paroute.appearance.template;

import com.evlenia.android.aroute.annotation.mode.PRoteMate;

import java.util.Map;

public interface IRouterRoot {
    void loadInto(Map<String, PRoteMate> routes);
}
