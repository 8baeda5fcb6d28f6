/* Stand-in for the PApplet of JSweet's Processing candy, which no registry here serves. */
package def.processing.core;

/**
 * Declares no members, unlike JSweet's Processing PApplet, which declares Processing's drawing
 * methods.
 */
public class PApplet {
}
