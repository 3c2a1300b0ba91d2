/*
 * Round-trips a video definition built with a null fifth constructor argument through a Parcel,
 * using writeToParcel and then CREATOR. It then reads the private url and url_backup fields
 * declared on BaseDefinition by reflection, to check that both URLs survive.
 */
package com.tencent.rtmp.downloader.definition;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import sdk.player.core.model.BaseDefinition;

/**
 * A video definition handed through a Parcel keeps its URLs, also when it was built from its code
 * alone and has no Chinese title.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDefinitionParcelTest {

    @Test
    public void definitionWithoutChineseTitleKeepsItsUrlsThroughAParcel() throws Exception {
        VideoDefinition definition = new VideoDefinition(2, "SD", 0, "https://v.example/sd.m3u8", null);
        definition.setSecondaryUrl("https://v2.example/sd.m3u8");
        Parcel parcel = Parcel.obtain();
        definition.writeToParcel(parcel, 0);
        // Rewind to the start first, or CREATOR would read from the end of what was just written.
        parcel.setDataPosition(0);
        VideoDefinition restored = VideoDefinition.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("https://v.example/sd.m3u8", field("url").get(restored));
        assertEquals("https://v2.example/sd.m3u8", field("url_backup").get(restored));
    }

    private static Field field(String name) throws NoSuchFieldException {
        // getDeclaredField searches BaseDefinition itself, not its subclasses, and setAccessible
        // lets get read a private field.
        Field field = BaseDefinition.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
