package stickers.maker;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "stickercreater.stickers.whatsappstickers.wasticker.stickermaker.stickermakerforwhatsapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.7";
  public static final String CONTENT_PROVIDER_AUTHORITY = "stickercreater.stickers.whatsappstickers.wasticker.stickermaker.stickermakerforwhatsapp.MyStickerMakerCombineAppContentProviderTest";
}
