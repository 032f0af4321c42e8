// Stand-in beside SVGAVideoEntity: a Glide decoder from the loaded data to an entity holding its
// bytes; it parses nothing.
package com.opensource.svgaplayer

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import java.io.InputStream

class SVGAVideoEntityDecoder : ResourceDecoder<InputStream, SVGAVideoEntity> {

    override fun handles(source: InputStream, options: Options) = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVGAVideoEntity> =
        SimpleResource(SVGAVideoEntity(source.readBytes()))
}
