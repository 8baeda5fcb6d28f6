/*
 * Reads a JavaScript runtime from the browser window once and hands itself to each player, sample
 * and line-out it creates, which reach that runtime through the package-private field.
 */
package ddf.minim;

import def.dom.Globals;
import def.processing.core.PApplet;

import jsweet.util.Lang;

public class Minim {
	private PApplet pap;
	MinimJS runtime;

	public Minim(PApplet pap) {
		this.pap = pap;
		// Reads the __MinimRuntime property of the window object; the wrappers check this field
		// against null before each call.
		runtime = Lang.object(Globals.window).$get("__MinimRuntime");
	}

	public AudioPlayer loadFile(String filename) {
		return new AudioPlayer(this, filename);
	}

	/**
	 * The buffer size is ignored; the result matches loadFile(filename).
	 */
	public AudioPlayer loadFile(String filename, int bufferSize) {
		return new AudioPlayer(this, filename);
	}

	public AudioSample loadSample(String filename) {
		return new AudioSample(this, filename);
	}

	public AudioSample loadSample(String filename, int bufferSize) {
		return new AudioSample(this, filename);
	}

	public AudioOutput getLineOut() {
		return new AudioOutput(this);
	}

	public void stop() {
		if (runtime != null) {
			// Disposes the runtime that every object made from this Minim uses.
			runtime.dispose();
		}
	}
}
