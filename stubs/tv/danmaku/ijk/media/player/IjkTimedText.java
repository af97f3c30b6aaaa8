// Stands in for ijkplayer's IjkTimedText (tv.danmaku.ijk.media.player): a subtitle cue; the stand-in never sends one.
package tv.danmaku.ijk.media.player;

/**
 * Empty here, while ijkplayer's class carries the cue's text and bounds.
 */
public final class IjkTimedText {
}
