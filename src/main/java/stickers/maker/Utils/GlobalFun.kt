/*
 * Declares an empty class with no members.
 */
package stickers.maker.Utils

class GlobalFun
