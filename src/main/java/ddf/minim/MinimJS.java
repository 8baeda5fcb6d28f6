/*
 * Declares a package-private audio contract where clips loaded from a file are addressed by a
 * string name for playback, pausing, stopping, position, length and gain.
 */
package ddf.minim;

interface MinimJS {

    public void loadAudio(String fileName);

    public void playAudio(String name, boolean loop, int position);

    public void pauseAudio(String name);

    public void stopAudio(String name);

    public boolean isPlaying(String name);

    public int getPosition(String name);

    public int getLength(String name);

    public void setGain(String name, float gain);

    public float getGain(String name);

    public void triggerSample(String name, float velocity);

    /**
     * Takes no clip name, so a played note is not tied to any loaded audio.
     */
    public void playNote(float delay, float sustain, float pitch);

    public void dispose();
}
