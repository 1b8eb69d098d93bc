package com.example.society.config;

/**
 * Bundle keys shared between screens.
 */
public class TagUtils {
    public static final String community_id = "community_id";
}
