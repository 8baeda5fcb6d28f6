/*
 * Wraps one audio file name and forwards each playback, position and gain call to the runtime held
 * by its Minim, with the file name as the key. The constructor asks the runtime to load the file
 * before any other call. When the runtime is null, every call does nothing and the queries return
 * false or zero.
 */
package ddf.minim;

public class AudioPlayer {
	private Minim minim;
	private String filename;

	AudioPlayer(Minim minim, String filename) {
		this.minim = minim;
		this.filename = filename;
		if (minim.runtime != null) {
			minim.runtime.loadAudio(filename);
		}
	}

	public void play() {
		if (minim.runtime != null) {
			minim.runtime.playAudio(filename, false, 0);
		}
	}

	public void play(int position) {
		if (minim.runtime != null) {
			// Stopping the file first comes before the play call that passes the start position.
			minim.runtime.stopAudio(filename);
			minim.runtime.playAudio(filename, false, position);
		}
	}

	public void pause() {
		if (minim.runtime != null) {
			minim.runtime.pauseAudio(filename);
		}
	}

	public void stop() {
		if (minim.runtime != null) {
			minim.runtime.stopAudio(filename);
		}
	}

	public void loop() {
		if (minim.runtime != null) {
			minim.runtime.playAudio(filename, true, 0);
		}
	}

	/**
	 * The repeat count goes in the same argument that play(int) uses for position, with the loop
	 * flag set.
	 */
	public void loop(int repeatCount) {
		if (minim.runtime != null) {
			minim.runtime.playAudio(filename, true, repeatCount);
		}
	}

	public boolean isPlaying() {
		if (minim.runtime != null) {
			return minim.runtime.isPlaying(filename);
		}
		return false;
	}

	public int position() {
		if (minim.runtime != null) {
			return minim.runtime.getPosition(filename);
		}
		return 0;
	}

	public int length() {
		if (minim.runtime != null) {
			return minim.runtime.getLength(filename);
		}
		return 0;
	}

	public void setGain(float gain) {
		if (minim.runtime != null) {
			minim.runtime.setGain(filename, gain);
		}
	}

	public float getGain() {
		if (minim.runtime != null) {
			return minim.runtime.getGain(filename);
		}
		return 0;
	}

	/**
	 * Rewinding issues only a stop, with no separate seek call.
	 */
	public void rewind() {
		if (minim.runtime != null) {
			minim.runtime.stopAudio(filename);
		}
	}

	/**
	 * Closing only delegates to stop(); nothing here releases the loaded file.
	 */
	public void close() {
		stop();
	}
}
