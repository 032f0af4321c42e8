// Stand-in for the maker's SVGA animation player, which is not fetched here: it only holds what
// was loaded, the bytes of the SVGA file, and plays nothing.
package com.opensource.svgaplayer

class SVGAVideoEntity(val bytes: ByteArray)
