package imagenative;

import com.facebook.imagepipeline.nativecode.NativeJpegTranscoder;

/**
 * Returns a NativeJpegTranscoder for JPEG images and null for every other format.
 */
public class JpegTranscoderFactory implements transcoder.TranscoderFactory {

  public final int quality;
  public final boolean progressive;

  public JpegTranscoderFactory(int quality, boolean progressive) {
    this.quality = quality;
    this.progressive = progressive;
  }

  @Override
  public transcoder.Transcoder createImageTranscoder(imageformat.ImageFormat imageFormat, boolean isEncodeProgressive) {
    // Identity comparison, so only the exact JPEG constant matches; any other format gets null.
    if (imageFormat != imageformat.ImageFormats.JPEG) {
      return null;
    }
    // The call's isEncodeProgressive comes first, then the factory's stored quality and
    // progressive flag.
    return new NativeJpegTranscoder(isEncodeProgressive, quality, progressive);
  }
}
