/*
 * Builds a bureau with two child orgs, puts one user in the office and two in finance, then checks
 * the HTML of the initial tree, the sons of a subtree, the org tree rooted at finance and several
 * searches. Pinyin rows for the two characters of zhang's name are written to um_transfer and the
 * transfer cache is reloaded, so that a pinyin search can find him. The helpers turn nodes and
 * results into sorted id lists, so the checks do not depend on order.
 */
package com.mimelor.platform.um.address;

import com.mimelor.platform.um.AbstractUmTestCase;
import com.mimelor.platform.um.address.query.QueryIndex;
import com.mimelor.platform.um.address.query.QueryResult;
import com.mimelor.platform.um.address.query.TransferCache;
import com.mimelor.platform.um.exception.CommonAppException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The address-book tree (TreeLoader over NeoTreeGenerator, the filters, the object pool and
 * relation cache) and its search (query index with pinyin from um_transfer); a search in user-list
 * mode passes TreeGenerator.selectUser, whose licence check refuses.
 */
public class TreeLoaderTest extends AbstractUmTestCase
{
    public void testTreeAndSearch() throws Exception
    {
        int bureau = newOrg("市局", 0);
        int office = newOrg("办公室", bureau);
        int finance = newOrg("财务处", bureau);
        int zhang = newUser("zhang", "张三", "secret", office);
        int li = newUser("li", "李四", "secret", finance);
        int wang = newUser("wang", "王五", "secret", finance);
        // setUp does not empty um_transfer, so these two rows are deleted before being inserted,
        // which keeps reruns from colliding.
        update("delete from um_transfer where word in ('张', '三')");
        update("insert into um_transfer values ('张', 'zhang')");
        update("insert into um_transfer values ('三', 'san')");
        // Reloaded after the inserts so the search can see the new rows.
        TransferCache.reloadTransferCache();
        // li gets a null priority, and the subtree check below still expects li next to wang. The
        // pool is flagged again because this update bypassed UserService.
        update("update um_common set priority = null where id = " + li);
        CommonObjectPool.setLoadFlag(true);

        TreeLoader loader = new TreeLoader();
        // Only the first field differs from userList below: it is 1 here and 7 there, which is the
        // user-list mode that runs the licence check.
        UserParameter param = new UserParameter("1;-1;0;" + zhang + ";1;-1;-1");
        param.setShowMode(1);
        String html = loader.initiateTree(param, new TreeConfig(), 2).toString();
        assertTrue(html, html.indexOf("市局") >= 0);
        assertTrue(html, html.indexOf("财务处") >= 0);

        assertEquals(pair(li, wang), ids(loader.loadSubTree(finance, param).getSons()));
        List roots = new ArrayList();
        roots.add(String.valueOf(finance));
        CommonNode orgTree = service.OrgTree(roots, false, false, true);
        // Rooted at finance, the tree comes back as the chain bureau then finance; office is
        // absent even though it is also a son of bureau.
        assertEquals(pair(bureau, -1), ids(orgTree.getSons()));
        assertEquals(pair(finance, -1), ids(((CommonNode) orgTree.getSons().iterator().next()).getSons()));

        assertEquals(pair(zhang, -1), ids(loader.queryNodes(param, "zhangsan")));
        // A leading space makes the same search find nothing, so the query text is not trimmed
        // before matching.
        assertEquals(0, loader.queryNodes(param, " zhangsan").getResult().size());
        assertEquals(pair(wang, -1), ids(loader.queryByFullName(param, "王五")));
        assertEquals(0, loader.queryByAccount(param, "zhao").getResult().size());

        UserParameter userList = new UserParameter("7;-1;0;" + zhang + ";1;-1;-1");
        try
        {
            loader.queryNodes(userList, "李四");
            fail("user-list search without a licence");
        }
        catch (CommonAppException e)
        {
            assertEquals("未获得使用许可权或者使用许可已过期", e.getMessage());
        }
    }

    /**
     * A b of -1 leaves the second id out. The ids helper sorts its output, so the arguments must
     * already be in ascending order.
     */
    private static List pair(int a, int b)
    {
        List l = new ArrayList();
        l.add(new Integer(a));
        if (b != -1)
        {
            l.add(new Integer(b));
        }
        return l;
    }

    /**
     * A result may hold QueryIndex entries or plain nodes; each index is replaced by its node
     * before the ids are read.
     */
    private static List ids(QueryResult result)
    {
        List nodes = new ArrayList();
        for (Iterator i = result.getResult().iterator(); i.hasNext();)
        {
            Object o = i.next();
            nodes.add(o instanceof QueryIndex ? ((QueryIndex) o).getCommonNode() : o);
        }
        return ids(nodes);
    }

    /**
     * Sorting keeps the comparison with pair independent of the order in which the tree or the
     * search returns nodes.
     */
    private static List ids(java.util.Collection nodes)
    {
        List l = new ArrayList();
        for (Iterator i = nodes.iterator(); i.hasNext();)
        {
            l.add(new Integer(((CommonNode) i.next()).getId()));
        }
        Collections.sort(l);
        return l;
    }
}
