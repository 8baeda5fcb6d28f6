/*
 * Forwards note requests to the runtime held by Minim, doing nothing when that runtime is null.
 */
package ddf.minim;

public class AudioOutput {
	private Minim minim;

	AudioOutput(Minim minim) {
		this.minim = minim;
	}

	public void playNote(float offset, float duration, float note) {
		if (minim.runtime != null) {
			minim.runtime.playNote(offset, duration, note);
		}
	}
}
