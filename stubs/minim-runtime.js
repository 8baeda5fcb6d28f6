/* Stand-in for the page's audio runtime (MinimJS, at window.__MinimRuntime): it plays nothing, keeps
 * each clip's state so that every call reads back, and lists in `sounded` what would have sounded. */
const fs = require('fs');

module.exports = () => ({
	clips: {},
	sounded: [],
	loadAudio(name) {
		if (this.clips[name]) return;
		const wav = fs.readFileSync(name);
		this.clips[name] = {length: Math.floor((wav.length - 44) * 1000 / wav.readUInt32LE(28)), from: 0, gain: 0, playing: false};
	},
	// A looping clip starts at 0, its third argument being the repeat count, and plays on until stopped.
	playAudio(name, loop, position) {
		Object.assign(this.clips[name], {playing: true, loop, from: loop ? 0 : position, at: Date.now()});
	},
	pauseAudio(name) {
		Object.assign(this.clips[name], {from: this.getPosition(name), playing: false});
	},
	stopAudio(name) {
		Object.assign(this.clips[name], {from: 0, playing: false});
	},
	isPlaying(name) {
		this.getPosition(name);
		return this.clips[name].playing;
	},
	getPosition(name) {
		const clip = this.clips[name];
		if (!clip.playing) return clip.from;
		const reached = clip.from + Date.now() - clip.at;
		if (reached < clip.length) return reached;
		if (clip.loop) return clip.length && reached % clip.length;
		return Object.assign(clip, {playing: false, from: clip.length}).from;
	},
	getLength(name) {
		return this.clips[name].length;
	},
	setGain(name, gain) {
		this.clips[name].gain = gain;
	},
	getGain(name) {
		return this.clips[name].gain;
	},
	triggerSample(name, velocity) {
		this.playAudio(name, false, 0);
		this.sounded.push(`sample ${name} at ${velocity}`);
	},
	playNote(delay, sustain, pitch) {
		this.sounded.push(`note ${pitch} after ${delay} for ${sustain}`);
	},
	dispose() {
		this.clips = {};
	},
});
