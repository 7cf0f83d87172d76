package com.evlenia.android.aroute.annotation.mode;

/**
 * One route: the path it is known by and the class it leads to.
 */
public class PRoteMate {
    private String path;
    private Class<?> destination;

    /**
     * Leaves path and destination null; nothing in this class sets destination afterwards.
     */
    public PRoteMate() {
    }

    /**
     * What an app's IRouterRoot calls in loadInto for each of its routes.
     */
    public PRoteMate(String path, Class<?> destination) {
        this.path = path;
        this.destination = destination;
    }

    public String getPath() {
        return path;
    }

    /**
     * Changes only this field, not the key a map already holds the route under.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public Class<?> getDestination() {
        return destination;
    }
}
