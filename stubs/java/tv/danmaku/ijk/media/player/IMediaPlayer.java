// Stand-in for ijkplayer (tv.danmaku.ijk.media:ijkplayer-java, not on Maven Central): the player
// type that the live SDK's listeners receive.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
}
