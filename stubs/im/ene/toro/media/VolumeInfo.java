// Stand-in for the unserved library Toro (im.ene.toro): a player's mute flag and volume.
package im.ene.toro.media;

/**
 * Mute flag plus volume between 0 and 1.
 */
public class VolumeInfo {

    private boolean mute;
    private float volume;

    public VolumeInfo(boolean mute, float volume) {
        setTo(mute, volume);
    }

    public boolean isMute() {
        return mute;
    }

    public float getVolume() {
        return volume;
    }

    public void setTo(boolean mute, float volume) {
        this.mute = mute;
        this.volume = Math.max(0f, Math.min(1f, volume));
    }
}
