/*
 * Renders each tag through a mock page context and checks the text written to the response. The
 * checks cover the function and element names built from the input names, the URL parameter, one
 * span for each initial name and id pair, and that no '#' placeholder is left. Names and ids of
 * unequal count, or ids missing, should produce the warning and no spans; with both null the tag
 * must still render without throwing.
 */
package com.mimelor.platform.um.address.tag;

import javax.servlet.jsp.tagext.Tag;

import junit.framework.TestCase;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

/**
 * The two address-book JSP tags write /META-INF/addressBook.js and addressBookValidate.js with
 * their placeholders filled, then their inputs; names and ids of unequal count give no initial
 * entries.
 */
public class AddressBookTagTest extends TestCase
{
    public void testTagsWriteScriptsAndInputs() throws Exception
    {
        AddressBookTag tag = new AddressBookTag();
        tag.setDisplayNameTagName("sendNames");
        tag.setHiddenIdTagName("sendIds");
        tag.setAddressBookUrlParam("selectType=1");
        // The names use full-width separators. The span check below expects the second name to
        // pair with id 6 and to be written with an ASCII ';' after it.
        tag.setOriginalNames("张三，李四；");
        tag.setOriginalIds("5,6");
        String out = render(tag);
        assertTrue(out, out.indexOf("function selectAddressFromTag_sendNames()") >= 0);
        assertTrue(out, out.indexOf("document.getElementById(\"sendIds\")") >= 0);
        assertTrue(out, out.indexOf("addressBook.jsp?selectType=1&") >= 0);
        // '#' marks the placeholders in the script templates, so none may remain once they are
        // filled.
        assertEquals(out, -1, out.indexOf('#'));
        assertTrue(out, out.indexOf("<span id='common_6' > 李四;</span>") >= 0);
        assertTrue(out, out.indexOf("onclick='javascript:selectAddressFromTag_sendNames();'") >= 0);

        // Two names against one id: the tag is expected to write the warning and no initial spans.
        tag.setOriginalNames("张三,李四");
        tag.setOriginalIds("5");
        out = render(tag);
        assertTrue(out, out.indexOf("传入的初始值的名字数量和id的数量不相等") >= 0);
        assertEquals(-1, out.indexOf("<span id='common_"));
        tag.setOriginalIds(null);
        assertTrue(render(tag).indexOf("传入的初始值的名字数量和id的数量不相等") >= 0);
        tag.setOriginalNames(null);
        // With both values null, the only check is that rendering does not throw.
        render(tag);

        AddressBookValidateTag validate = new AddressBookValidateTag();
        validate.setValidateInputName("sendNames");
        validate.setHiddenIdInputName("sendIds");
        validate.setTargetPage("parent");
        out = render(validate);
        assertTrue(out, out.indexOf("function validateAddressFromTag_sendNames()") >= 0);
        assertTrue(out, out.indexOf("var doc = parent.document;") >= 0);
        assertEquals(out, -1, out.indexOf('#'));
        assertTrue(out, out.indexOf("onclick='validateAddressFromTag_sendNames()'") >= 0);
    }

    /**
     * Runs doStartTag, which must return SKIP_BODY, then flushes the page writer so the buffered
     * output reaches the mock response before it is read. UTF-8 is set first so the Chinese text
     * survives getContentAsString.
     */
    private static String render(Tag tag) throws Exception
    {
        MockHttpServletResponse response = new MockHttpServletResponse();
        response.setCharacterEncoding("UTF-8");
        MockPageContext page = new MockPageContext(new MockServletContext(),
                new MockHttpServletRequest(), response);
        tag.setPageContext(page);
        assertEquals(Tag.SKIP_BODY, tag.doStartTag());
        page.getOut().flush();
        return response.getContentAsString();
    }
}
