/*
 * Wraps one file name for short sounds. The constructor has the runtime load the file, and
 * triggers forward to the runtime, doing nothing when Minim's runtime is null.
 */
package ddf.minim;

public class AudioSample {
	private Minim minim;
	private String filename;

	AudioSample(Minim minim, String filename) {
		this.minim = minim;
		this.filename = filename;
		if (minim.runtime != null) {
			minim.runtime.loadAudio(filename);
		}
	}

	public void trigger() {
		if (minim.runtime != null) {
			// The plain trigger passes a fixed gain of 1.0.
			minim.runtime.triggerSample(filename, 1.0f);
		}
	}

	public void trigger(float gain) {
		if (minim.runtime != null) {
			minim.runtime.triggerSample(filename, gain);
		}
	}

	public void stop() {
		if (minim.runtime != null) {
			minim.runtime.stopAudio(filename);
		}
	}
}
