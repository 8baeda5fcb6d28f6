// Does the page's part, a stand-in runtime on window and the bundle loaded, then what a sketch does.
// Run after the build: node example/sketch.js SONG.wav SAMPLE.wav
const fs = require('fs');
const vm = require('vm');
const sleep = require('timers/promises').setTimeout;
const runtime = require('../stubs/minim-runtime.js');

(async () => {
	const [song, sample] = process.argv.slice(2);
	const page = runtime();
	const Minim = vm.runInNewContext(fs.readFileSync(`${__dirname}/../target/js/bundle.js`, 'utf8') + '\nMinim', {window: {__MinimRuntime: page}});
	const minim = new Minim({});
	const player = minim.loadFile(song);
	player.play();
	console.log('length', player.length(), 'position', player.position(), 'playing', player.isPlaying());
	await sleep(200);
	console.log('position after 200 ms', player.position());
	player.pause();
	await sleep(200);
	console.log('paused at', player.position(), 'playing', player.isPlaying());
	player.loop();
	player.setGain(-6);
	console.log('looping', player.isPlaying(), 'gain', player.getGain());
	player.rewind();
	console.log('rewound to', player.position());
	const drum = minim.loadSample(sample);
	console.log('sample length', page.getLength(sample));
	drum.trigger();
	drum.trigger(0.5);
	drum.stop();
	minim.getLineOut().playNote(0, 0.5, 440);
	minim.stop();
	console.log('sounded', page.sounded);
})();
