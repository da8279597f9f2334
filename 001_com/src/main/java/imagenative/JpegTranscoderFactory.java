package imagenative;

import com.facebook.imagepipeline.nativecode.NativeJpegTranscoder;

/**
 * Returns a NativeJpegTranscoder for JPEG images and null for every other format.
 */
public class JpegTranscoderFactory implements com.facebook.imagepipeline.transcoder.ImageTranscoderFactory {

  public final int quality;
  public final boolean progressive;

  public JpegTranscoderFactory(int quality, boolean progressive) {
    this.quality = quality;
    this.progressive = progressive;
  }

  @Override
  public com.facebook.imagepipeline.transcoder.ImageTranscoder createImageTranscoder(com.facebook.imageformat.ImageFormat imageFormat, boolean isEncodeProgressive) {
    // Identity comparison, so only the exact JPEG constant matches; any other format gets null.
    if (imageFormat != com.facebook.imageformat.DefaultImageFormats.JPEG) {
      return null;
    }
    // The call's isEncodeProgressive comes first, then the factory's stored quality and
    // progressive flag. The last argument has the transcoder load its native library, as this
    // library's transcoder always did.
    return new NativeJpegTranscoder(isEncodeProgressive, quality, progressive, true);
  }
}
