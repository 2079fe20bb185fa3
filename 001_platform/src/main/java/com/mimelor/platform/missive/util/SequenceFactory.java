/*
 * Hands out one SequenceDao per sequence name, made from the sequenceDao bean of a Spring XML bean
 * factory loaded from the classpath and cached in seqTable. All methods are static and
 * synchronized on the class, so loading the factory, cache lookups and switching the configuration
 * file never interleave.
 */
package com.mimelor.platform.missive.util;

import com.mimelor.platform.missive.idao.SequenceDao;

import java.util.Hashtable;

import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ClassPathResource;

/**
 * @ClassName SequenceFactory
 * <p>
 */
public class SequenceFactory
{

    private static XmlBeanFactory beanFactory = null;

    // 配置文件的路径，可以通过getBeanContextXML()和setBeanContextXML(String s)来获得和设定
    private static String beanContextXML = "/dataAccessContext-local.xml";

    private static Hashtable seqTable = new Hashtable();

    /**
     * 私有化构造方法，以便不能使用new()创建该对象
     */
    private SequenceFactory()
    {
    }

    /**
     * 获得Sequence对应的SequenceDao实例
     * @param seqName 序列的名称
     * @return 返回SequenceDao
     */
    public static synchronized SequenceDao getSequenceDao(String seqName)
    {
        if (beanFactory == null)
        {
            beanFactory = new XmlBeanFactory(new ClassPathResource(beanContextXML));
        }
        // A null or empty name returns null, but only after the factory has been loaded.
        if (seqName == null || "".equals(seqName))
        {
            return null;
        }
        else
        {
            SequenceDao seqDao = (SequenceDao) seqTable.get(seqName);
            if (seqDao == null)
            {
                // 通过配置文件中配置的bean名称，获得SequenceDao对象
                seqDao = (SequenceDao) beanFactory.getBean("sequenceDao");
                seqDao.setSequenceName(seqName);
                // The cache key is the name the DAO reports after setSequenceName, not seqName
                // itself.
                seqTable.put(seqDao.getSequenceName(), seqDao);
            }

            return seqDao;
        }
    }

    /**
     * 得到配置文件的路径
     * @return 配置文件的路径
     */
    public static synchronized String getBeanContextXML()
    {
        return beanContextXML;
    }

    /**
     * 设定配置文件的路径
     */
    public static synchronized void setBeanContextXML(String string)
    {
        // A null or unchanged path is ignored; a new path reloads the factory at once, while DAOs
        // already in seqTable stay cached.
        if (string != null && !string.equals(beanContextXML))
        {
            beanContextXML = string;
            beanFactory = new XmlBeanFactory(new ClassPathResource(beanContextXML));
        }
    }

}
