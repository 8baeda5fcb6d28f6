/**
 * Applies JSweet's Root annotation to the whole ddf.minim package.
 */
@Root
package ddf.minim;

import jsweet.lang.Root;
