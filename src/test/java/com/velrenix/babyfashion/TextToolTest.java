/*
 * Robolectric tests for the text tool: typing and styling a preview text, applying it onto the
 * photo's text layer, discarding it, and reopening placed text with a double tap. Helpers open the
 * tool through the text button and find the single placed text on the layer. Another renders a
 * drawable to read its colour, and another sends two window taps close together. The preview view
 * object itself is what ends up on the layer, so the tests follow it by identity from tool to
 * photo and back.
 */
package com.velrenix.babyfashion;

import static com.velrenix.babyfashion.Fixtures.idle;
import static com.velrenix.babyfashion.Fixtures.openEditor;
import static com.velrenix.babyfashion.Fixtures.openTool;
import static com.velrenix.babyfashion.Fixtures.solid;
import static com.velrenix.babyfashion.Fixtures.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.editor.TextFragment;
import app.text.StyledTextView;
import app.ui3.FontCatalog;
import app.ui3.TypefaceCache;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextToolTest {

    private static TextFragment openTextTool(EditorActivity editor) {
        // The cast holds only while the fragment under the tag "TextFragment" is a TextFragment.
        return (TextFragment) openTool(editor, R.id.textText, "TextFragment");
    }

    private static RelativeLayout textLayer(EditorActivity editor) {
        return editor.editorFragment.binding.textLayer;
    }

    /**
     * Returns null when the layer holds no text and fails when it holds two, so an apply that left
     * the old text in place would be caught.
     */
    private static StyledTextView placedText(EditorActivity editor) {
        StyledTextView found = null;
        for (int i = 0; i < textLayer(editor).getChildCount(); i++) {
            if (textLayer(editor).getChildAt(i) instanceof StyledTextView) {
                assertNull("one text on the photo", found);
                found = (StyledTextView) textLayer(editor).getChildAt(i);
            }
        }
        return found;
    }

    /** The first opaque pixel of the drawable as it draws itself. */
    private static int opaqueColour(Drawable drawable) {
        // Sized by the drawable's intrinsic size; a drawable without one reports -1, and
        // createBitmap throws for that.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Only fully opaque pixels count, so an anti-aliased edge cannot give a blended
                // colour; the scan runs row by row, top-left first.
                if (Color.alpha(bitmap.getPixel(x, y)) == 255) {
                    return bitmap.getPixel(x, y);
                }
            }
        }
        // Transparent black, which never equals an opaque expected colour, so a blank drawable
        // fails the assertion.
        return 0;
    }

    /** Two taps on the middle of the view, through the window. */
    private static void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        // Both taps share one uptime base and are 150 ms apart, inside Android's default
        // double-tap window of 300 ms, so they read as a double tap.
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f, t);
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f, t + 150);
        // Lets the posted gesture handling run before the caller checks the result.
        idle();
    }

    // Typing, a font, text colour and opacity, shadow, a background and its opacity, then apply.
    @Test
    public void styledTextIsAppliedToThePhoto() throws Exception {
        EditorActivity editor = openEditor(solid(60, 80, Color.BLUE));
        TextFragment tool = openTextTool(editor);
        tool.editText.setText("Hello");
        // Text typed into the edit field is mirrored at once into the preview view.
        assertEquals("Hello", tool.styledTextView.getText().toString());

        // the opacity bars' thumbs take the primary colour, the selected tab's button the dark primary colour
        assertEquals(editor.getColor(R.color.colorPrimary), opaqueColour(tool.textOpacitySeekBar.getThumb()));
        tool.binding.fontButton.performClick();
        // The font button shows brushPanel, the panel the font choices live in.
        assertEquals(View.VISIBLE, tool.binding.brushPanel.getRoot().getVisibility());
        // getCurrent gives the state drawable that the button's selected state picks.
        assertEquals(editor.getColor(R.color.colorPrimaryDark), opaqueColour(tool.binding.fontButton.getDrawable().getCurrent()));
        // Lets the font pager build its pages so the font buttons can be found.
        idle();
        tool.fontPager.findViewById(R.id.btn_st_font_2).performClick();
        assertEquals(2, tool.styledTextView.getFontNum());
        // assertSame expects TypefaceCache to return one shared instance per font path, taken from
        // FontCatalog.fontFiles by font number.
        assertSame(TypefaceCache.getTypeface(editor, "fonts/" + FontCatalog.fontFiles[2]),
                tool.styledTextView.getTypeface());

        tool.binding.textColorButton.performClick();
        tool.textColorSecSeekBar.setProgress(20);
        // Setting the second colour bar moves the main one to the same step, so the two bars stay
        // in step.
        assertEquals(20, tool.textColorSeekBar.getProgress());
        tool.textOpacitySeekBar.setProgress(tool.textOpacitySeekBar.getMax() / 2);
        int color = tool.styledTextView.getCurrentTextColor();
        // Only the RGB part is compared, because opacity is set by its own bar.
        assertEquals(FontCatalog.colors[20] & 0xFFFFFF, color & 0xFFFFFF);
        // Half the bar gives about half of 255; the tolerance of 1 covers rounding, whether 127 or
        // 128.
        assertEquals(128, Color.alpha(color), 1);
        tool.shadowColorSeekBar.setProgress(30);
        tool.shadowOpacitySeekBar.setProgress(0);
        assertEquals(FontCatalog.colors[30], tool.styledTextView.getShadowColor());
        // With shadow opacity at 0 the shadow colour still reads as the full palette entry, and
        // size and radius stay set.
        assertEquals(1f, tool.styledTextView.getShadowSize(), 0f);
        assertTrue(tool.styledTextView.getShadowRadius() > 0);

        tool.binding.textBackgroundButton.performClick();
        // Three background choices; child 1 picks background 1, which is the second entry that the
        // asset list of imagess/ground returns.
        assertEquals(3, tool.backgroundContainer.getChildCount());
        tool.backgroundContainer.getChildAt(1).performClick();
        assertEquals(Integer.valueOf(1), tool.styledTextView.getTextBackground());
        BitmapDrawable background = (BitmapDrawable) tool.styledTextView.getBackground();
        Bitmap expected = android.graphics.BitmapFactory.decodeStream(editor.getAssets().open(
                "imagess/ground/" + editor.getAssets().list("imagess/ground")[1]));
        // Matches one pixel of the shown bitmap against the asset decoded directly.
        assertEquals(expected.getPixel(0, 0), background.getBitmap().getPixel(0, 0));
        // The background opacity bar starts at its own max and scales to 0..255.
        assertEquals(tool.bgOpacitySeekBar.getMax(), tool.bgOpacitySeekBar.getProgress());
        tool.bgOpacitySeekBar.setProgress(tool.bgOpacitySeekBar.getMax() / 2);
        // Half the bar gives a bitmap alpha near 127 of 255 and also halves the whole view's
        // alpha.
        assertEquals(127, background.getAlpha(), 1);
        assertEquals(0.5f, tool.styledTextView.getAlpha(), 0.01f);

        // Keeps the preview so the next checks can show that this same object is what gets placed.
        StyledTextView preview = tool.styledTextView;
        tool.binding.applyButton.performClick();
        idle();
        // Applying closes the tool, so no fragment stays under its tag.
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("TextFragment"));
        assertSame(preview, placedText(editor));
        assertEquals("Hello", preview.getText().toString());
        assertEquals(2, preview.getFontNum());
    }

    // Discard drops the text; a double tap on placed text opens the tool on it, and apply replaces it.
    @Test
    public void discardDropsTextAndDoubleTapEditsPlacedTextAgain() throws Exception {
        EditorActivity editor = openEditor(solid(60, 80, Color.BLUE));
        TextFragment tool = openTextTool(editor);
        tool.editText.setText("Dropped");
        tool.binding.discardButton.performClick();
        idle();
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("TextFragment"));
        // Discard leaves nothing on the text layer.
        assertNull(placedText(editor));

        tool = openTextTool(editor);
        // A reopened tool starts empty and does not carry over the discarded text.
        assertEquals("", tool.editText.getText().toString());
        tool.editText.setText("Hello");
        // Colour bar step 12 selects FontCatalog.colors[12], which is checked after the text is
        // reopened.
        tool.textColorSeekBar.setProgress(12);
        tool.binding.applyButton.performClick();
        idle();
        StyledTextView placed = placedText(editor);

        doubleTap(placed);
        tool = (TextFragment) editor.getSupportFragmentManager().findFragmentByTag("TextFragment");
        assertNotNull(tool);
        // While the text is being edited it is taken off the layer, so applying puts back exactly
        // one text.
        assertNull(placed.getParent());
        assertEquals("Hello", tool.editText.getText().toString());
        // The tool takes its colour back from the placed text, not from a fresh default.
        assertEquals(FontCatalog.colors[12], tool.styledTextView.getTextColor());
        tool.editText.setText("Hi");
        tool.binding.applyButton.performClick();
        idle();
        assertEquals("Hi", placedText(editor).getText().toString());
        // The replacement keeps colour 12 even though only the text was changed.
        assertEquals(FontCatalog.colors[12], placedText(editor).getTextColor());

        // The next text starts empty.
        assertEquals("", openTextTool(editor).editText.getText().toString());
    }
}
