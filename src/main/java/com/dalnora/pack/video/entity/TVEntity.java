package com.dalnora.pack.video.entity;

/**
 * The row type TVItemHolder is declared over; its rows are bound from VideoPlayData instead.
 */
public class TVEntity {
}
