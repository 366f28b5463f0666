package config;

import java.util.List;

import data.ResourceCatalog;

/**
 * The frame picked in the frame picker, an index into the frame catalog.
 */
public class AppConfig {
    public static int themeIndex;

    public static final List<ResourceCatalog.Item> themes = ResourceCatalog.items;
}
