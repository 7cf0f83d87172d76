/*
 * Static, publicly mutable state shared by all callers: a string-keyed HashMap of routes and a
 * list of strings.
 */
package com.evlenia.android.paroute.core;

import com.evlenia.android.aroute.annotation.mode.PRoteMate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WareHouse {

    public static Map<String, PRoteMate> routes = new HashMap<>();

    public static List<String> IRouterRoots = new ArrayList<>();
}
