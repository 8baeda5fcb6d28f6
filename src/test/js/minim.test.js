const {test} = require('node:test');
const assert = require('node:assert');
const fs = require('fs');
const vm = require('vm');
const sleep = require('timers/promises').setTimeout;
const runtime = require('../../../stubs/minim-runtime.js');

const bundle = fs.readFileSync('target/js/bundle.js', 'utf8') + '\nMinim';
function sketch(page) {
	return new (vm.runInNewContext(bundle, {window: {__MinimRuntime: page}}))({});
}
// A WAV of `ms` milliseconds: its header holds a byte rate of 1000 at offset 28.
function wav(ms) {
	const data = Buffer.alloc(44 + ms);
	data.writeUInt32LE(1000, 28);
	fs.writeFileSync(`target/${ms}.wav`, data);
	return `target/${ms}.wav`;
}
const song = wav(3000), blip = wav(20);

test('attaches to the page runtime, or runs silent without one', () => {
	const minim = sketch(), player = minim.loadFile(song), sample = minim.loadSample(song);
	player.play(); player.loop(); player.setGain(1); player.pause(); player.rewind(); player.close();
	sample.trigger(); sample.stop(); minim.getLineOut().playNote(0, 1, 60); minim.stop();
	assert.deepStrictEqual([player.isPlaying(), player.position(), player.length(), player.getGain()], [false, 0, 0, 0]);
	assert.strictEqual(sketch(runtime()).loadFile(song).length(), 3000);
});

test('loads a file as a player with a buffer size', () => {
	assert.strictEqual(sketch(runtime()).loadFile(blip, 2048).length(), 20);
});

test('plays, pauses, stops, rewinds and closes a player, which tells its state', async () => {
	const player = sketch(runtime()).loadFile(song);
	player.play();
	await sleep(30);
	assert.ok(player.isPlaying() && player.position() > 0);
	player.pause();
	const paused = player.position();
	await sleep(30);
	assert.deepStrictEqual([player.isPlaying(), player.position(), player.length()], [false, paused, 3000]);
	player.play(1500);
	assert.ok(player.isPlaying() && player.position() >= 1500);
	for (const end of ['stop', 'rewind', 'close']) {
		player.play();
		player[end]();
		assert.deepStrictEqual([player.isPlaying(), player.position()], [false, 0]);
	}
});

test('loops until stopped, or with a repeat count', async () => {
	const player = sketch(runtime()).loadFile(blip);
	player.loop();
	await sleep(40);
	assert.ok(player.isPlaying());
	player.stop();
	player.loop(3);
	await sleep(40);
	assert.ok(player.isPlaying());
});

test('sets and reads a player gain', () => {
	const player = sketch(runtime()).loadFile(song);
	player.setGain(-6);
	assert.strictEqual(player.getGain(), -6);
});

test('triggers a sample at the default or a given gain, stops it, and plays a note on the line out', () => {
	const page = runtime(), minim = sketch(page), sample = minim.loadSample(song, 512);
	sample.trigger();
	sample.trigger(0.25);
	sample.stop();
	assert.strictEqual(page.isPlaying(song), false);
	minim.getLineOut().playNote(0.5, 1, 440);
	assert.deepStrictEqual(page.sounded, [`sample ${song} at 1`, `sample ${song} at 0.25`, 'note 440 after 0.5 for 1']);
});

test('stopping Minim disposes the runtime', () => {
	const page = runtime(), minim = sketch(page);
	minim.loadFile(song);
	minim.stop();
	assert.deepStrictEqual(page.clips, {});
});
