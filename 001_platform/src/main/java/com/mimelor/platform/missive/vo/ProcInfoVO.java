/*
 * Holds one process definition (base properties, a list of activities with their participants, and
 * a list of transitions between activities) and converts it to and from XML rooted at procinfo.
 * Reading runs setDocumentStr into setDocument. That fills the base properties first, then the
 * activities, recording each one in activityMap by id, and then the transitions, whose
 * from-activity and to-activity ids are resolved through that map, so this order is required.
 * Writing is done either by toXML(), which joins escaped strings, or by the produce methods, which
 * build a DOM tree with the same tags. Both list setters sort by priority and discard the lazily
 * built indexes used by the lookup methods at the end.
 */
package com.mimelor.platform.missive.vo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

public class ProcInfoVO implements Serializable {

	public final static short EDIT_VERSION = 1; // 编辑版本

	public final static short HISTORY_VERSION = 2; // 历史版本

	public final static short PUBLISH_VERSION = 3; // 发布版本

	DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM,
			Locale.CHINA);
	/**
	 * Maps activity id to ActivityVO. It is filled while activities are parsed and read while
	 * transitions are parsed, turning their id references into objects. It is never cleared, so a
	 * second setDocument call on the same object keeps entries from the first, and a repeated id
	 * maps to whichever activity was put last.
	 */
	private HashMap activityMap = new HashMap();

	private int id;

	private Integer flowId;

	private String flowName;

	private String flowDesc;

	private int folderId;

	private String version;

	private short status;

	private String creator;

	private int creatorId;

	private Date createTime;

	private String editor;

	private Date editTime;

	/**
	 * Filled from default-start-activity-id or the Map constructor and written back by every
	 * procinfo writer. It is stored apart from defaultStartActivity below, and neither setter
	 * updates the other.
	 */
	private int defaultStartActivityId;

	private ActivityVO defaultStartActivity;

	/**
	 * Holds activities in ascending priority when set through setActivities. getActivities hands
	 * out this same list, so edits made through it skip the sort and leave activityIndex stale.
	 */
	private List activities;

	/**
	 * Holds transitions in ascending priority when set through setTransitions. Like activities, it
	 * is returned directly by its getter.
	 */
	private List transitions;

	private int bindingCount;

	private FlowVO flow;

	private Integer orgId;

	private String orgName;

	/**
	 * Lazy id-to-activity cache for getActivity. A null value means it is rebuilt from activities
	 * on the next lookup.
	 */
	private Map activityIndex = null;

	/**
	 * Lazy map from source-activity id to that activity's transitions. Null marks both this map
	 * and transitionIndex as stale, because buildTransIndex refills the two together and only this
	 * one is tested.
	 */
	private Map fromActTransIndex = null;

	/**
	 * Lazy id-to-transition cache. It is built only together with fromActTransIndex, so it is
	 * non-null whenever that map is.
	 */
	private Map transitionIndex = null;

	/**
	 * Starts with empty lists so the writers and lookups can loop over activities and transitions
	 * straight away.
	 */
	public ProcInfoVO() {
		activities = new ArrayList();
		transitions = new ArrayList();
	}

	/**
	 * Fills the base properties from a map keyed by the names read below; activities and
	 * transitions stay null. Set those lists before toXML or the produce methods run, because
	 * those methods call size() on them.
	 */
	public ProcInfoVO(Map map) {
		// The Integer is unboxed into setId's int, so a missing proc_id throws
		// NullPointerException. The same holds for status on the Short unboxed into setStatus.
		setId((Integer) map.get("proc_id"));
		setFlowId((Integer) map.get("flow_id"));
		setVersion((String) map.get("version"));
		setStatus((Short) map.get("status"));
		setCreator((String) map.get("creator"));
		setEditor((String) map.get("editor"));
		setEditTime((Date) map.get("edit_time"));
		setCreateTime((Date) map.get("create_time"));
		// The value goes through toString and parseInt, so any object whose text is a plain
		// integer works. For example, a Long 7 becomes "7" and then 7, while text such as 7.0
		// throws NumberFormatException.
		if (map.get("default_start_activity_id") != null) {
			setDefaultStartActivityId((Integer
					.parseInt((map.get("default_start_activity_id"))
							.toString())));
		}
		// The organisation fields are copied only as a pair. With either key missing, both stay
		// null.
		if (map.get("org_id") != null
				&& map.get("org_name") != null) {
			setOrgId((Integer) map.get("org_id"));
			setOrgName((String) map.get("org_name"));
		}
		// The name and descri keys here match the tags that toXML(Document) writes for the same
		// two fields.
		setFlowName((String) map.get("name"));
		setFlowDesc((String) map.get("descri"));
	}

	public List getActivities() {
		return activities;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getCreator() {
		return creator;
	}

	public String getEditor() {
		return editor;
	}

	public Date getEditTime() {
		return editTime;
	}

	public int getId() {
		return id;
	}

	public List getTransitions() {
		return transitions;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Sorts the given list in place by ascending priority, so the caller's own list is reordered,
	 * and then drops the cached indexes. Example: priorities 5, 2, 5 sort to 2, 5, 5, and because
	 * Collections.sort is stable the two 5s keep their earlier order.
	 */
	public void setActivities(List activities) {
		this.activities = activities;
		if (this.activities != null)
			Collections.sort(this.activities, new Comparator() {
				// The two short priorities subtract into an int, so the result cannot overflow. A
				// null or non-ActivityVO element compares equal to every other element and keeps
				// its relative place.
				public int compare(Object o1, Object o2) {
					if (o1 != null && o2 != null && (o1 instanceof ActivityVO)
							&& (o2 instanceof ActivityVO))
						return ((ActivityVO) o1).getPriority()
								- ((ActivityVO) o2).getPriority();
					return 0;
				}
			});
		// Nulling both caches makes getActivity and the transition lookups rebuild on their next
		// call. transitionIndex needs no reset of its own, since it is rebuilt whenever
		// fromActTransIndex is.
		activityIndex = null;
		fromActTransIndex = null;

	}

	public void setCreateTime(Date date) {
		createTime = date;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public void setEditTime(Date date) {
		editTime = date;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Sorts in place by ascending priority, the same way setActivities does. buildTransIndex walks
	 * this list in order, so each per-activity list returned by getTransitionsByFromActId also
	 * comes out in ascending priority.
	 */
	public void setTransitions(List transitions) {
		this.transitions = transitions;
		if (this.transitions != null)
			Collections.sort(this.transitions, new Comparator() {
				public int compare(Object o1, Object o2) {
					if (o1 != null && o2 != null
							&& (o1 instanceof TransitionVO)
							&& (o2 instanceof TransitionVO))
						return ((TransitionVO) o1).getPriority()
								- ((TransitionVO) o2).getPriority();
					return 0;
				}
			});
		// Resetting fromActTransIndex makes the next transition lookup rebuild both transition
		// maps from the new list.
		activityIndex = null;
		fromActTransIndex = null;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Integer getFlowId() {
		return flowId;
	}

	public void setFlowId(Integer flowId) {
		this.flowId = flowId;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	public short getStatus() {
		return status;
	}

	/**
	 * Walks the root's children, and for each activities element builds one ActivityVO per child,
	 * setting a field for each recognised tag and passing over unknown ones. Every node is cast to
	 * Element, so the XML must hold no text nodes (not even indentation whitespace) between
	 * elements, or a ClassCastException is thrown. The finished list goes through setActivities,
	 * so it ends up sorted by priority with the caches reset.
	 */
	private void setActivitiesFromDoc(Element rootNode) {
		NodeList basePropertyList = rootNode.getChildNodes();
		Text tempText = null;
		ArrayList activitieVec = new ArrayList();
		for (int i = 0; i < basePropertyList.getLength(); i++) {
			Element activitiesNode = (Element) basePropertyList.item(i);
			if (activitiesNode.getNodeName().equals("activities")) {
				NodeList activities = activitiesNode.getChildNodes();
				for (int j = 0; j < activities.getLength(); j++) {
					Element actiNode = (Element) activities.item(j);
					// Each activity starts from ActivityVO's defaults, so an absent or empty tag
					// leaves its field untouched.
					ActivityVO activityModel = new ActivityVO();
					NodeList actiNodeList = actiNode.getChildNodes();
					for (int k = 0; k < actiNodeList.getLength(); k++) {
						Element aNode = (Element) actiNodeList.item(k);

						if (aNode.getNodeName().equals("id")) {
							// getFirstChild is null for an empty element such as <id/>, which is
							// then skipped. Text that is not a whole number after trimming throws
							// NumberFormatException and stops the parse.
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null && tempText.getNodeValue() != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setId(Integer
										.parseInt(tempVal));
							}
						}
						if (aNode.getNodeName().equals("name")) {
							// Text fields are stored trimmed. A CDATA child also passes the cast
							// to Text, because CDATASection is a subtype of Text.
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setName(tempVal);
							}
						}
						if (aNode.getNodeName().equals("desc")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setDesc(tempVal);
							}
						}
						if (aNode.getNodeName().equals("filter")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setFilter(tempVal);
							}
						}
						if (aNode.getNodeName().equals("ext-jsp")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setExtJsp(tempVal);
							}
						}
						// Parsed as a short. This value decides the activity's position once
						// setActivities sorts the list.
						if (aNode.getNodeName().equals("priority")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setPriority(Short
										.parseShort(tempVal));
							}
						}
						// type, transition-limit, count-limit and percent are each parsed as
						// short, so a value outside -32768 to 32767 throws NumberFormatException.
						if (aNode.getNodeName().equals("type")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setType(Short
										.parseShort(tempVal));
							}
						}
						if (aNode.getNodeName().equals("transition-limit")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setTransitionLimit(Short
										.parseShort(tempVal));
							}
						}
						if (aNode.getNodeName().equals("count-limit")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setCountLimit(Short
										.parseShort(tempVal));
							}
						}
						// limit-status is stored as a code: "and" becomes 1 and "or" becomes 2.
						// Any other text leaves the field as it was. Every writer here maps 1 and
						// 2 back to these same words.
						if (aNode.getNodeName().equals("limit-status")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								if (tempVal.equals("and")) {
									activityModel.setLimitStatus((short) 1);
								} else if (tempVal.equals("or")) {
									activityModel.setLimitStatus((short) 2);
								}
							}
						}
						if (aNode.getNodeName().equals("percent")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setPercent(Short
										.parseShort(tempVal));
							}
						}
						// human-count, sub-flow, x and y are parsed as int, with the same
						// NumberFormatException on non-numeric text.
						if (aNode.getNodeName().equals("human-count")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setHumanCount(Integer
										.parseInt(tempVal));
							}
						}
						if (aNode.getNodeName().equals("sub-flow")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setSubFlow(Integer
										.parseInt(tempVal));
							}
						}
						if (aNode.getNodeName().equals("sub-flow-name")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setSubFlowName(tempVal);
							}
						}
						if (aNode.getNodeName().equals("first-application")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setFirstApplication(tempVal);
							}
						}
						if (aNode.getNodeName().equals("route-condition")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setRouteCondition(tempVal);
							}
						}
						if (aNode.getNodeName().equals("finish-application")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setFinishApplication(tempVal);
							}
						}
						if (aNode.getNodeName().equals("x")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setX(Integer.parseInt(tempVal));
							}
						}
						if (aNode.getNodeName().equals("y")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setY(Integer.parseInt(tempVal));
							}
						}
						// wait-for-callback is stored in extCount1, which is also the field
						// toXML() writes back under this tag.
						if (aNode.getNodeName().equals("wait-for-callback")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								activityModel.setExtCount1(Integer.parseInt(tempVal));
							}
						}
						// A fresh list is made for every child element, and setParticipants runs
						// after each child, so the activity keeps the list built on its last
						// child. That list holds participants only when participants is the final
						// child, which is where every writer here puts it; otherwise it is empty.
						ArrayList participantVec = new ArrayList();
						if (aNode.getNodeName().equals("participants")) {
							NodeList participantList = aNode.getChildNodes();
							// Each child of participants becomes one ParticipantVO. It is added
							// even when none of its own tags match.
							for (int l = 0; l < participantList.getLength(); l++) {
								ParticipantVO participant = new ParticipantVO();
								Element participantItem = (Element) participantList
										.item(l);
								NodeList participantItemList = participantItem
										.getChildNodes();
								for (int m = 0; m < participantItemList
										.getLength(); m++) {
									// This reuses aNode, so after the loop it points at the last
									// participant field. No name test after this loop reads it
									// again in the same iteration.
									aNode = (Element) participantItemList
											.item(m);

									// object-id and object-type are parsed as int and short. An
									// empty element leaves the participant's default value.
									if (aNode.getNodeName().equals("object-id")) {
										tempText = (Text) aNode
												.getFirstChild();
										if (tempText != null) {
											String tempVal = StringUtils
													.trim(tempText.getNodeValue());
											participant.setObjectId(Integer
													.parseInt(tempVal));
										}
									}
									if (aNode.getNodeName().equals("name")) {
										tempText = (Text) aNode
												.getFirstChild();
										if (tempText != null) {
											String tempVal = StringUtils
													.trim(tempText.getNodeValue());
											participant.setName(tempVal);
										}
									}
									if (aNode.getNodeName().equals(
											"object-type")) {
										tempText = (Text) aNode
												.getFirstChild();
										if (tempText != null) {
											String tempVal = StringUtils
													.trim(tempText.getNodeValue());
											participant.setObjectType(Short
													.parseShort(tempVal));
										}
									}
								}
								participantVec.add(participant);
							}
						}
						activityModel.setParticipants(participantVec);
					}
					// Each activity is stored in the list and also in activityMap. With a repeated
					// id both stay in the list, but the map keeps the later one, which is the one
					// transitions will link to.
					activitieVec.add(activityModel);
					activityMap.put(new Integer(activityModel.getId()),
							activityModel);
				}
			}
		}
		// Going through setActivities sorts by priority and clears the caches left from any
		// earlier list.
		setActivities(activitieVec);
	}

	/**
	 * Copies the recognised direct children of the root into the scalar fields. The nested
	 * activities and transitions elements match none of these names and are passed over. The same
	 * Element-only rule applies to every child node.
	 */
	private void setBaseProperties(Element rootNode) throws java.text.ParseException {
		NodeList basePropertyList = rootNode.getChildNodes();
		Text tempText = null;
		for (int i = 0; i < basePropertyList.getLength(); i++) {
			Element aNode = (Element) basePropertyList.item(i);
			if (aNode.getNodeName().equals("id")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					String tempVal = StringUtils.trim(tempText
							.getNodeValue());
					setId(Integer.parseInt(tempVal));
				}
			}
			// Timestamps must match yyyy-MM-dd HH:mm:ss. If parsing fails, createTime is set to
			// the current time and the exception is rethrown, so setDocument stops before reading
			// activities and transitions.
			if (aNode.getNodeName().equals("create-time")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					try {
						String tempVal = StringUtils.trim(tempText
								.getNodeValue());
						SimpleDateFormat newDate = new SimpleDateFormat(
								"yyyy-MM-dd HH:mm:ss");
						setCreateTime(newDate.parse(tempVal));
					} catch (java.text.ParseException e) {
						setCreateTime(new Date());
						e.printStackTrace();
						throw e;
					}
				}
			}
			if (aNode.getNodeName().equals("creator-id")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					String tempVal = StringUtils.trim(tempText
							.getNodeValue());
					setCreatorId(Integer.parseInt(tempVal));
				}
			}
			if (aNode.getNodeName().equals("creator-name")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					String tempVal = StringUtils.trim(tempText
							.getNodeValue());
					setCreator(tempVal);
				}
			}
			if (aNode.getNodeName().equals("default-start-activity-id")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					String tempVal = StringUtils.trim(tempText
							.getNodeValue());
					setDefaultStartActivityId(Integer.parseInt(tempVal));
				}
			}
			// On failure editTime is set to null, unlike createTime, before the exception is
			// rethrown.
			if (aNode.getNodeName().equals("edit-time")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					String tempVal = StringUtils.trim(tempText
							.getNodeValue());
					try {
						tempVal = StringUtils.trim(tempText
								.getNodeValue());
						SimpleDateFormat newDate = new SimpleDateFormat(
								"yyyy-MM-dd HH:mm:ss");
						setEditTime(newDate.parse(tempVal));
					} catch (java.text.ParseException e) {
						setEditTime(null);
						e.printStackTrace();
						throw e;
					}
				}
			}
			if (aNode.getNodeName().equals("editor-name")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					String tempVal = StringUtils.trim(tempText
							.getNodeValue());
					setEditor(tempVal);
				}
			}
			// Integer.valueOf keeps flowId boxed. Text such as "null" or "abc" throws
			// NumberFormatException.
			if (aNode.getNodeName().equals("flow-id")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					String tempVal = StringUtils.trim(tempText
							.getNodeValue());
					setFlowId(Integer.valueOf(tempVal));
				}
			}
			if (aNode.getNodeName().equals("flow-name")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					String tempVal = StringUtils.trim(tempText
							.getNodeValue());
					setFlowName(tempVal);
				}
			}
			if (aNode.getNodeName().equals("flow-desc")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					String tempVal = StringUtils.trim(tempText
							.getNodeValue());
					setFlowDesc(tempVal);
				}
			}
			if (aNode.getNodeName().equals("folder-id")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					String tempVal = StringUtils.trim(tempText
							.getNodeValue());
					setFolderId(Integer.parseInt(tempVal));
				}
			}
			// status is parsed as a short and stored as given; no range check is made here.
			if (aNode.getNodeName().equals("status")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					String tempVal = StringUtils.trim(tempText
							.getNodeValue());
					setStatus(Short.parseShort(tempVal));
				}
			}
			if (aNode.getNodeName().equals("version")) {
				tempText = (Text) aNode.getFirstChild();
				if (tempText != null) {
					String tempVal = StringUtils.trim(tempText
							.getNodeValue());
					setVersion(tempVal);
				}
			}
		}
	}

	/**
	 * Builds one TransitionVO per child of each transitions element. from-activity and to-activity
	 * are looked up in activityMap, so the activities must already be parsed. An id that is not
	 * found leaves that end null, and non-numeric text throws NumberFormatException. The list then
	 * goes through setTransitions to be sorted by priority and to reset the caches.
	 */
	private void setTransitionsFromDoc(Element rootNode) {
		NodeList basePropertyList = rootNode.getChildNodes();
		Text tempText = null;
		ArrayList transitions = new ArrayList();
		for (int i = 0; i < basePropertyList.getLength(); i++) {
			Element aNode = (Element) basePropertyList.item(i);
			if (aNode.getNodeName().equals("transitions")) {
				NodeList transitionsList = aNode.getChildNodes();
				for (int j = 0; j < transitionsList.getLength(); j++) {
					// Each transition node is read through Node.getChildNodes without a cast, but
					// every one of its children is cast to Element.
					NodeList atransitionList = transitionsList.item(j)
							.getChildNodes();
					TransitionVO transition = new TransitionVO();
					for (int k = 0; k < atransitionList.getLength(); k++) {
						aNode = (Element) atransitionList.item(k);

						if (aNode.getNodeName().equals("id")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								transition
										.setId(Integer.parseInt(tempVal));
							}
						}
						if (aNode.getNodeName().equals("name")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								transition.setName(tempVal);
							}
						}
						// tran-desc and desc are separate fields, and each is stored trimmed.
						if (aNode.getNodeName().equals("tran-desc")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								transition.setTranDesc(tempVal);
							}
						}
						if (aNode.getNodeName().equals("desc")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								transition.setDesc(tempVal);
							}
						}
						// The priority sets where the transition lands after setTransitions sorts,
						// and so its place in the per-activity lookup lists.
						if (aNode.getNodeName().equals("priority")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								transition.setPriority(Short
										.parseShort(tempVal));
							}
						}
						if (aNode.getNodeName().equals("condition")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								transition.setCondition(tempVal);
							}
						}
						// from-flag, to-flag and filter are parsed as short. For transitions,
						// filter is numeric, while an activity's filter is text.
						if (aNode.getNodeName().equals("from-flag")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								transition.setFromFlag(Short
										.parseShort(tempVal));
							}
						}
						if (aNode.getNodeName().equals("to-flag")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								transition.setToFlag(Short
										.parseShort(tempVal));
							}
						}
						if (aNode.getNodeName().equals("filter")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								transition.setFilter(Short
										.parseShort(tempVal));
							}
						}
						// Example: from-activity 12 becomes activityMap.get(12). That is the same
						// ActivityVO object held in the activities list, so a change made through
						// either reference shows in both.
						if (aNode.getNodeName().equals("from-activity")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								transition
										.setFromActivity((ActivityVO) activityMap
												.get(new Integer(tempVal)));
							}
						}
						if (aNode.getNodeName().equals("to-activity")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								transition
										.setToActivity((ActivityVO) activityMap
												.get(new Integer(tempVal)));
							}
						}
						// points is kept as one trimmed string, with no splitting into
						// coordinates.
						if (aNode.getNodeName().equals("points")) {
							tempText = (Text) aNode.getFirstChild();
							if (tempText != null) {
								String tempVal = StringUtils.trim(tempText
										.getNodeValue());
								transition.setPoints(tempVal);
							}
						}
					}
					transitions.add(transition);
				}
			}
		}
		setTransitions(transitions);
	}

	/**
	 * Order matters: base properties first, then activities to fill activityMap, then transitions
	 * that resolve against it. Fields are set on this object as they are read, so an exception
	 * from any step leaves the object partly updated.
	 */
	public void setDocument(Document doc) throws java.text.ParseException {
		Element rootNode = doc.getDocumentElement();
		setBaseProperties(rootNode);
		setActivitiesFromDoc(rootNode);
		setTransitionsFromDoc(rootNode);
	}

	/**
	 * Turns the string into UTF-8 bytes, parses it with a fresh DocumentBuilder from the default
	 * factory, and hands the document to setDocument.
	 */
	public void setDocumentStr(String xml) throws SAXException, IOException, java.text.ParseException,
			Exception {
		try {
			// The parser honours any encoding named in the string's XML declaration, so that name
			// should agree with these UTF-8 bytes.
			ByteArrayInputStream bIS = new ByteArrayInputStream(xml
					.getBytes("UTF-8"));
			DocumentBuilderFactory docBF = DocumentBuilderFactory
					.newInstance();
			// keep external entities and DTDs from being resolved
			docBF.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBF.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docBF.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder docB = docBF.newDocumentBuilder();
			Document doc = docB.parse(bIS);
			setDocument(doc);
		} catch (Exception ee) {
			ee.printStackTrace();
			throw ee;
		}
	}

	/**
	 * Builds procinfo XML by string concatenation, using the tag names the readers accept and no
	 * whitespace between tags, as the Element-only readers require. createTime and editTime must
	 * be non-null, because SimpleDateFormat.format throws NullPointerException on null. activities
	 * and every activity's participants must also be non-null.
	 */
	public String toXML() {
		StringBuffer xml = new StringBuffer();
		xml.append("<procinfo>");
		// A null flowId passes through String.valueOf and is written as the text null.
		xml.append(constructTag("id", String.valueOf(this.getId())));
		xml.append(constructTag("flow-id", String.valueOf(this
				.getFlowId())));
		xml.append(constructTag("flow-name", this.getFlowName()));
		xml.append(constructTag("flow-desc", this.getFlowDesc()));
		xml.append(constructTag("folder-id", String.valueOf(this
				.getFolderId())));
		xml.append(constructTag("version", this.getVersion()));
		xml.append(constructTag("status", String
				.valueOf(this.getStatus())));
		xml.append(constructTag("creator-id", String.valueOf(this
				.getCreatorId())));
		// String.valueOf turns a null creator into the text null, while a null value passed
		// straight to constructTag, as with flow-name, gives an empty element.
		xml.append(constructTag("creator-name", String.valueOf(this
				.getCreator())));
		// A new SimpleDateFormat is made for each call, so no shared formatter state is involved.
		// The pattern matches the one setBaseProperties parses.
		xml
				.append(constructTag("create-time", new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss").format(this.getCreateTime())));
		xml.append(constructTag("editor-name", String.valueOf(this
				.getEditor())));
		xml.append(constructTag("edit-time", new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss").format(this.getEditTime())));
		xml.append(constructTag("default-start-activity-id", String
				.valueOf(this.getDefaultStartActivityId())));
		xml.append("<activities>");
		// Activities are written in list order, which is priority order when the list was set
		// through setActivities.
		for (int i = 0; i < activities.size(); i++) {
			xml.append("<activity>");
			ActivityVO activity = (ActivityVO) activities.get(i);
			xml.append(constructTag("id", String.valueOf(activity.getId())));
			xml.append(constructTag("name", activity.getName()));
			xml.append(constructTag("desc", activity.getDesc()));
			// filter, first-application, route-condition and finish-application go into CDATA, so
			// characters such as < and & are written as they stand and read back the same way.
			xml.append(constructCDATATag("filter", activity.getFilter()));
			xml.append(constructTag("ext-jsp", activity.getExtJsp()));
			xml.append(constructTag("priority", String.valueOf(activity
					.getPriority())));
			xml.append(constructTag("type", String.valueOf(activity
					.getType())));
			xml.append(constructTag("transition-limit", String.valueOf(activity
					.getTransitionLimit())));
			xml.append(constructTag("count-limit", String.valueOf(activity
					.getCountLimit())));
			// Codes 1 and 2 become "and" and "or". Any other code writes an empty limit-status,
			// which the reader then skips.
			String lsvalue = "";
			if (activity.getLimitStatus() == 1) {
				lsvalue = "and";
			} else if (activity.getLimitStatus() == 2) {
				lsvalue = "or";
			}
			xml.append(constructTag("limit-status", lsvalue));
			xml.append(constructTag("percent", String.valueOf(activity
					.getPercent())));
			xml.append(constructTag("human-count", String.valueOf(activity
					.getHumanCount())));
			xml.append(constructTag("sub-flow", String.valueOf(activity
					.getSubFlow())));
			// A null subFlowName is written as the text null by String.valueOf, and it reads back
			// as that text.
			xml.append(constructTag("sub-flow-name", String.valueOf(activity
					.getSubFlowName())));
			xml
					.append(constructCDATATag("first-application", activity
							.getFirstApplication()));
			xml.append(constructCDATATag("route-condition", activity
					.getRouteCondition()));
			xml.append(constructCDATATag("finish-application", activity
					.getFinishApplication()));
			xml.append(constructTag("x", String.valueOf(activity.getX())));
			xml.append(constructTag("y", String.valueOf(activity.getY())));
			// extCount1 is written as wait-for-callback, the tag the reader maps back to
			// extCount1.
			xml.append(constructTag("wait-for-callback", String
					.valueOf(activity.getExtCount1())));

			// size() is called on this list, so an activity with null participants throws
			// NullPointerException here.
			List participants = activity.getParticipants();
			xml.append("<participants>");
			for (int j = 0; j < participants.size(); j++) {
				xml.append("<participant>");
				ParticipantVO participant = (ParticipantVO) participants
						.get(j);
				xml.append(constructTag("object-id", String
						.valueOf(participant.getObjectId())));
				xml.append(constructTag("name", participant.getName()));
				xml.append(constructTag("object-type", String
						.valueOf(participant.getObjectType())));
				xml.append("</participant>");
			}
			xml.append("</participants>");
			xml.append("</activity>");
		}
		xml.append("</activities>");

		xml.append("<transitions>");
		for (int i = 0; i < transitions.size(); i++) {
			xml.append("<transition>");
			TransitionVO transition = (TransitionVO) transitions.get(i);

			xml.append(constructTag("id", String.valueOf(transition.getId())));
			xml.append(constructTag("name", transition.getName()));
			xml.append(constructTag("desc", transition.getDesc()));
			xml.append(constructTag("tran-desc", transition.getTranDesc()));
			xml.append(constructTag("priority", String.valueOf(transition
					.getPriority())));
			xml
					.append(constructCDATATag("condition", transition
							.getCondition()));
			xml.append(constructTag("from-flag", String.valueOf(transition
					.getFromFlag())));
			xml.append(constructTag("to-flag", String.valueOf(transition
					.getToFlag())));
			xml.append(constructTag("filter", String.valueOf(transition
					.getFilter())));
			// A missing end is written as 0. On reading back, activityMap has no entry for 0
			// unless an activity has that id, so the end comes back null again.
			if (transition.getFromActivity() != null) {
				xml.append(constructTag("from-activity", String
						.valueOf(transition.getFromActivity().getId())));
			} else {
				xml.append(constructTag("from-activity", "0"));
			}
			if (transition.getToActivity() != null) {
				xml.append(constructTag("to-activity", String
						.valueOf(transition.getToActivity().getId())));
			} else {
				xml.append(constructTag("to-activity", "0"));
			}
			xml.append(constructTag("points", transition.getPoints()));
			xml.append("</transition>");
		}
		xml.append("</transitions>");

		xml.append("</procinfo>");
		return xml.toString();
	}

	/**
	 * Escapes the value with StringEscapeUtils.escapeXml, so for example "a<b" becomes "a&lt;b". A
	 * null value yields an empty element such as <name></name>, which the reader skips because the
	 * element has no text child.
	 */
	private String constructTag(String tagName, String tagValue) {
		return "<" + tagName + ">" + (tagValue == null ? "" : StringEscapeUtils.escapeXml(tagValue))
				+ "</" + tagName + ">";
	}

	/**
	 * Wraps a non-null value in a CDATA section without escaping. A null value gives an empty
	 * element.
	 */
	private String constructCDATATag(String tagName, String tagValue) {
		return "<"
				+ tagName
				+ ">"
				+ (tagValue == null ? "" : "<![CDATA[" + tagValue + "]]>")
				+ "</" + tagName + ">";
	}

	/**
	 * Builds a new DOM through produceDocumentToElement, attaches the returned root, and
	 * serialises it with the Xerces XMLSerializer. Any failure inside the try is printed and
	 * swallowed, so the caller gets an empty string instead of an exception.
	 */
	public String produceDocumentString() throws ParserConfigurationException, IOException {
		String strXML = "";
		try {
			DocumentBuilderFactory docBF = DocumentBuilderFactory
					.newInstance();
			DocumentBuilder docB = docBF.newDocumentBuilder();
			Document doc = docB.newDocument();
			Element root = produceDocumentToElement(doc);
			// produceDocumentToElement leaves the root detached, so it is appended to the document
			// here before serialising.
			doc.appendChild(root);
			// The output format is built from the root's owning document, which is the one just
			// created here.
			OutputFormat format = new OutputFormat(root.getOwnerDocument());
			StringWriter stringOut = new StringWriter();
			// The serializer writes into the StringWriter, whose text becomes the result once
			// serialize returns.
			XMLSerializer serial = new XMLSerializer(stringOut, format);
			serial.asDOMSerializer();
			serial.serialize(root);
			strXML = stringOut.toString();
		} catch (Exception ee) {
			ee.printStackTrace();
		}

		return strXML;
	}

	/**
	 * Builds the same procinfo tree as produceDocument but returns the root without attaching it,
	 * so the caller decides where it goes; a null document gives null. createTime and editTime
	 * must be non-null for the date formatting. Each transition must have both ends set, as
	 * getId() is called on them directly. Unlike toXML(), it writes no wait-for-callback element.
	 */
	public Element produceDocumentToElement(Document doc)
			throws ParserConfigurationException {
		Element root = null;
		if (doc == null)
			return root;
		// Every element is created by doc, so the whole tree belongs to the caller's document and
		// can be appended there.
		root = doc.createElement("procinfo");
		Element item = doc.createElement("id");
		item.appendChild(doc.createTextNode(String.valueOf(this.getId())));
		root.appendChild(item);
		item = doc.createElement("flow-id");
		item.appendChild(doc
				.createTextNode(String.valueOf(this.getFlowId())));
		root.appendChild(item);
		item = doc.createElement("flow-name");
		item.appendChild(doc.createTextNode(this.getFlowName()));
		root.appendChild(item);
		item = doc.createElement("flow-desc");
		item.appendChild(doc.createTextNode(this.getFlowDesc()));
		root.appendChild(item);
		item = doc.createElement("folder-id");
		item.appendChild(doc.createTextNode(String.valueOf(this
				.getFolderId())));
		root.appendChild(item);
		item = doc.createElement("version");
		item.appendChild(doc.createTextNode(this.getVersion()));
		root.appendChild(item);
		item = doc.createElement("status");
		item.appendChild(doc.createTextNode(String
				.valueOf(this.getStatus())));
		root.appendChild(item);
		item = doc.createElement("creator-id");
		item.appendChild(doc.createTextNode(String.valueOf(this
				.getCreatorId())));
		root.appendChild(item);
		item = doc.createElement("creator-name");
		item.appendChild(doc.createTextNode(String.valueOf(this
				.getCreator())));
		root.appendChild(item);

		// Dates use the same yyyy-MM-dd HH:mm:ss pattern as the reader, so the text parses back.
		item = doc.createElement("create-time");
		item.appendChild(doc.createTextNode(new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss").format(this.getCreateTime())));
		root.appendChild(item);

		item = doc.createElement("editor-name");
		item.appendChild(doc.createTextNode(String.valueOf(this
				.getEditor())));
		root.appendChild(item);

		item = doc.createElement("edit-time");
		item.appendChild(doc.createTextNode(new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss").format(this.getEditTime())));
		root.appendChild(item);

		item = doc.createElement("default-start-activity-id");
		item.appendChild(doc.createTextNode(String.valueOf(this
				.getDefaultStartActivityId())));

		root.appendChild(item);
		Element activitiesRoot = doc.createElement("activities");
		for (int i = 0; i < activities.size(); i++) {
			Element activityItem = doc.createElement("activity");
			ActivityVO activity = (ActivityVO) activities.get(i);
			item = doc.createElement("id");
			item
					.appendChild(doc.createTextNode(String.valueOf(activity
							.getId())));
			activityItem.appendChild(item);
			item = doc.createElement("name");
			item.appendChild(doc.createTextNode(activity.getName()));
			activityItem.appendChild(item);
			item = doc.createElement("desc");
			item.appendChild(doc.createTextNode(activity.getDesc()));
			activityItem.appendChild(item);
			item = doc.createElement("filter");
			// createCDATASection keeps the filter text as written. The reader's cast to Text
			// accepts the section, because CDATASection is a subtype of Text.
			item.appendChild(doc.createCDATASection(activity.getFilter()));
			activityItem.appendChild(item);
			item = doc.createElement("ext-jsp");
			item.appendChild(doc.createTextNode(activity.getExtJsp()));
			activityItem.appendChild(item);
			item = doc.createElement("priority");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getPriority())));
			activityItem.appendChild(item);
			item = doc.createElement("type");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getType())));
			activityItem.appendChild(item);
			item = doc.createElement("transition-limit");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getTransitionLimit())));
			activityItem.appendChild(item);
			item = doc.createElement("count-limit");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getCountLimit())));
			activityItem.appendChild(item);
			item = doc.createElement("limit-status");
			// Only codes 1 and 2 get text. Any other code leaves limit-status empty, and the
			// reader then skips it.
			if (activity.getLimitStatus() == 1) {
				item.appendChild(doc.createTextNode("and"));
			} else if (activity.getLimitStatus() == 2) {
				item.appendChild(doc.createTextNode("or"));
			}
			activityItem.appendChild(item);
			item = doc.createElement("percent");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getPercent())));
			activityItem.appendChild(item);
			item = doc.createElement("human-count");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getHumanCount())));
			activityItem.appendChild(item);
			item = doc.createElement("sub-flow");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getSubFlow())));
			activityItem.appendChild(item);
			item = doc.createElement("sub-flow-name");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getSubFlowName())));
			activityItem.appendChild(item);
			item = doc.createElement("first-application");
			item.appendChild(doc.createCDATASection(activity
					.getFirstApplication()));
			activityItem.appendChild(item);
			item = doc.createElement("route-condition");
			item.appendChild(doc.createCDATASection(activity
					.getRouteCondition()));
			activityItem.appendChild(item);
			item = doc.createElement("finish-application");
			item.appendChild(doc.createCDATASection(activity
					.getFinishApplication()));
			activityItem.appendChild(item);
			item = doc.createElement("x");
			item
					.appendChild(doc.createTextNode(String.valueOf(activity
							.getX())));
			activityItem.appendChild(item);
			item = doc.createElement("y");
			item
					.appendChild(doc.createTextNode(String.valueOf(activity
							.getY())));
			activityItem.appendChild(item);

			// Participants are appended after x and y, so they are the last child of each
			// activity, which the reader needs to keep them.
			List participants = activity.getParticipants();
			Element participantsRoot = doc.createElement("participants");
			for (int j = 0; j < participants.size(); j++) {
				Element participantItem = doc.createElement("participant");
				ParticipantVO participant = (ParticipantVO) participants
						.get(j);
				item = doc.createElement("object-id");
				item.appendChild(doc.createTextNode(String
						.valueOf(participant.getObjectId())));
				participantItem.appendChild(item);
				item = doc.createElement("name");
				item
						.appendChild(doc.createTextNode(participant
								.getName()));
				participantItem.appendChild(item);
				item = doc.createElement("object-type");
				item.appendChild(doc.createTextNode(String
						.valueOf(participant.getObjectType())));
				participantItem.appendChild(item);
				participantsRoot.appendChild(participantItem);
			}
			activityItem.appendChild(participantsRoot);
			activitiesRoot.appendChild(activityItem);
		}
		root.appendChild(activitiesRoot);

		Element transitionsRoot = doc.createElement("transitions");
		for (int i = 0; i < transitions.size(); i++) {
			Element transitionItem = doc.createElement("transition");
			TransitionVO transition = (TransitionVO) transitions.get(i);

			item = doc.createElement("id");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getId())));
			transitionItem.appendChild(item);
			item = doc.createElement("name");
			item.appendChild(doc.createTextNode(transition.getName()));
			transitionItem.appendChild(item);
			item = doc.createElement("desc");
			item.appendChild(doc.createTextNode(transition.getDesc()));
			transitionItem.appendChild(item);
			item = doc.createElement("tran-desc");
			item.appendChild(doc.createTextNode(transition.getTranDesc()));
			transitionItem.appendChild(item);
			item = doc.createElement("priority");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getPriority())));
			transitionItem.appendChild(item);
			item = doc.createElement("condition");
			item
					.appendChild(doc.createCDATASection(transition
							.getCondition()));
			transitionItem.appendChild(item);
			item = doc.createElement("from-flag");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getFromFlag())));
			transitionItem.appendChild(item);
			item = doc.createElement("to-flag");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getToFlag())));
			transitionItem.appendChild(item);
			item = doc.createElement("filter");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getFilter())));
			transitionItem.appendChild(item);
			// getFromActivity() and getToActivity() are dereferenced with no null check, unlike
			// toXML(), which writes 0 for a missing end.
			item = doc.createElement("from-activity");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getFromActivity().getId())));
			transitionItem.appendChild(item);
			item = doc.createElement("to-activity");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getToActivity().getId())));
			transitionItem.appendChild(item);
			item = doc.createElement("points");
			item.appendChild(doc.createTextNode(transition.getPoints()));
			transitionItem.appendChild(item);
			transitionsRoot.appendChild(transitionItem);
		}
		root.appendChild(transitionsRoot);

		return root;
	}

	/**
	 * Creates a fresh document, fills a procinfo root with the base properties, lets the two
	 * helpers below add the activities and transitions, and attaches the root last. Tag order and
	 * formats match produceDocumentToElement, and a DOM built this way has no whitespace nodes, so
	 * it can be passed back through setDocument.
	 */
	public Document produceDocument() throws ParserConfigurationException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document doc = db.newDocument();

		Element root = doc.createElement("procinfo");
		Element item = doc.createElement("id");
		item.appendChild(doc.createTextNode(String.valueOf(this.getId())));
		root.appendChild(item);
		item = doc.createElement("flow-id");
		item.appendChild(doc
				.createTextNode(String.valueOf(this.getFlowId())));
		root.appendChild(item);
		item = doc.createElement("flow-name");
		item.appendChild(doc.createTextNode(this.getFlowName()));
		root.appendChild(item);
		item = doc.createElement("flow-desc");
		item.appendChild(doc.createTextNode(this.getFlowDesc()));
		root.appendChild(item);
		item = doc.createElement("folder-id");
		item.appendChild(doc.createTextNode(String.valueOf(this
				.getFolderId())));
		root.appendChild(item);
		item = doc.createElement("version");
		item.appendChild(doc.createTextNode(this.getVersion()));
		root.appendChild(item);
		item = doc.createElement("status");
		item.appendChild(doc.createTextNode(String
				.valueOf(this.getStatus())));
		root.appendChild(item);
		item = doc.createElement("creator-id");
		item.appendChild(doc.createTextNode(String.valueOf(this
				.getCreatorId())));
		root.appendChild(item);
		item = doc.createElement("creator-name");
		item.appendChild(doc.createTextNode(String.valueOf(this
				.getCreator())));
		root.appendChild(item);

		// createTime and editTime must be non-null, because format throws NullPointerException on
		// null.
		item = doc.createElement("create-time");
		item.appendChild(doc.createTextNode(new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss").format(this.getCreateTime())));
		root.appendChild(item);

		item = doc.createElement("editor-name");
		item.appendChild(doc.createTextNode(String.valueOf(this
				.getEditor())));
		root.appendChild(item);

		item = doc.createElement("edit-time");
		item.appendChild(doc.createTextNode(new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss").format(this.getEditTime())));
		root.appendChild(item);

		item = doc.createElement("default-start-activity-id");
		item.appendChild(doc.createTextNode(String.valueOf(this
				.getDefaultStartActivityId())));

		root.appendChild(item);

		// The activities are added before the transitions, the same order the reader processes
		// them in.
		addActivitiesToXml(doc, root);

		addTransitionsToXml(doc, root);

		// The root can be attached after its children are built, because createElement already
		// tied every node to this document.
		doc.appendChild(root);

		return doc;
	}

	/**
	 * Appends a transitions element with one child per transition, in list order. Both ends of
	 * each transition must be non-null, because their ids are read directly.
	 */
	private void addTransitionsToXml(Document doc, Element root) {
		Element transitionsRoot = doc.createElement("transitions");
		for (int i = 0; i < transitions.size(); i++) {
			Element transitionItem = doc.createElement("transition");
			TransitionVO transition = (TransitionVO) transitions.get(i);
			Element item = doc.createElement("id");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getId())));
			transitionItem.appendChild(item);
			item = doc.createElement("name");
			item.appendChild(doc.createTextNode(transition.getName()));
			transitionItem.appendChild(item);
			item = doc.createElement("desc");
			item.appendChild(doc.createTextNode(transition.getDesc()));
			transitionItem.appendChild(item);
			item = doc.createElement("tran-desc");
			item.appendChild(doc.createTextNode(transition.getTranDesc()));
			transitionItem.appendChild(item);
			item = doc.createElement("priority");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getPriority())));
			transitionItem.appendChild(item);
			item = doc.createElement("condition");
			item
					.appendChild(doc.createCDATASection(transition
							.getCondition()));
			transitionItem.appendChild(item);
			item = doc.createElement("from-flag");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getFromFlag())));
			transitionItem.appendChild(item);
			item = doc.createElement("to-flag");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getToFlag())));
			transitionItem.appendChild(item);
			item = doc.createElement("filter");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getFilter())));
			transitionItem.appendChild(item);
			item = doc.createElement("from-activity");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getFromActivity().getId())));
			transitionItem.appendChild(item);
			item = doc.createElement("to-activity");
			item.appendChild(doc.createTextNode(String.valueOf(transition
					.getToActivity().getId())));
			transitionItem.appendChild(item);
			item = doc.createElement("points");
			item.appendChild(doc.createTextNode(transition.getPoints()));
			transitionItem.appendChild(item);
			transitionsRoot.appendChild(transitionItem);
		}
		root.appendChild(transitionsRoot);
	}

	/**
	 * Appends an activities element with one child per activity, with participants written last.
	 * The fields written are those of produceDocumentToElement, without wait-for-callback.
	 */
	private void addActivitiesToXml(Document doc, Element root) {
		Element activitiesRoot = doc.createElement("activities");
		for (int i = 0; i < activities.size(); i++) {
			Element activityItem = doc.createElement("activity");
			ActivityVO activity = (ActivityVO) activities.get(i);
			Element item = doc.createElement("id");
			item
					.appendChild(doc.createTextNode(String.valueOf(activity
							.getId())));
			activityItem.appendChild(item);
			item = doc.createElement("name");
			item.appendChild(doc.createTextNode(activity.getName()));
			activityItem.appendChild(item);
			item = doc.createElement("desc");
			item.appendChild(doc.createTextNode(activity.getDesc()));
			activityItem.appendChild(item);
			item = doc.createElement("filter");
			item.appendChild(doc.createCDATASection(activity.getFilter()));
			activityItem.appendChild(item);
			item = doc.createElement("ext-jsp");
			item.appendChild(doc.createTextNode(activity.getExtJsp()));
			activityItem.appendChild(item);
			item = doc.createElement("priority");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getPriority())));
			activityItem.appendChild(item);
			item = doc.createElement("type");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getType())));
			activityItem.appendChild(item);
			item = doc.createElement("transition-limit");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getTransitionLimit())));
			activityItem.appendChild(item);
			item = doc.createElement("count-limit");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getCountLimit())));
			activityItem.appendChild(item);
			// The limit-status element is always appended, but it gets text only for codes 1 and
			// 2.
			item = doc.createElement("limit-status");
			if (activity.getLimitStatus() == 1) {
				item.appendChild(doc.createTextNode("and"));
			} else if (activity.getLimitStatus() == 2) {
				item.appendChild(doc.createTextNode("or"));
			}
			activityItem.appendChild(item);
			item = doc.createElement("percent");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getPercent())));
			activityItem.appendChild(item);
			item = doc.createElement("human-count");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getHumanCount())));
			activityItem.appendChild(item);
			item = doc.createElement("sub-flow");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getSubFlow())));
			activityItem.appendChild(item);
			item = doc.createElement("sub-flow-name");
			item.appendChild(doc.createTextNode(String.valueOf(activity
					.getSubFlowName())));
			activityItem.appendChild(item);
			item = doc.createElement("first-application");
			item.appendChild(doc.createCDATASection(activity
					.getFirstApplication()));
			activityItem.appendChild(item);
			item = doc.createElement("route-condition");
			item.appendChild(doc.createCDATASection(activity
					.getRouteCondition()));
			activityItem.appendChild(item);
			item = doc.createElement("finish-application");
			item.appendChild(doc.createCDATASection(activity
					.getFinishApplication()));
			activityItem.appendChild(item);
			item = doc.createElement("x");
			item
					.appendChild(doc.createTextNode(String.valueOf(activity
							.getX())));
			activityItem.appendChild(item);
			item = doc.createElement("y");
			item
					.appendChild(doc.createTextNode(String.valueOf(activity
							.getY())));
			activityItem.appendChild(item);

			List participants = activity.getParticipants();
			Element participantsRoot = doc.createElement("participants");
			// size() is called on getParticipants(), so the list must be non-null for every
			// activity.
			for (int j = 0; j < participants.size(); j++) {
				Element participantItem = doc.createElement("participant");
				ParticipantVO participant = (ParticipantVO) participants
						.get(j);
				item = doc.createElement("object-id");
				item.appendChild(doc.createTextNode(String
						.valueOf(participant.getObjectId())));
				participantItem.appendChild(item);
				item = doc.createElement("name");
				item
						.appendChild(doc.createTextNode(participant
								.getName()));
				participantItem.appendChild(item);
				item = doc.createElement("object-type");
				item.appendChild(doc.createTextNode(String
						.valueOf(participant.getObjectType())));
				participantItem.appendChild(item);
				participantsRoot.appendChild(participantItem);
			}
			activityItem.appendChild(participantsRoot);
			activitiesRoot.appendChild(activityItem);
		}
		root.appendChild(activitiesRoot);
	}

	public int getDefaultStartActivityId() {
		return defaultStartActivityId;
	}

	public void setDefaultStartActivityId(int defaultStartActivityId) {
		this.defaultStartActivityId = defaultStartActivityId;
	}

	public String getFlowName() {
		return flowName;
	}

	public void setFlowName(String flowName) {
		this.flowName = flowName;
	}

	public String getFlowDesc() {
		return flowDesc;
	}

	public int getFolderId() {
		return folderId;
	}

	public void setFlowDesc(String flowDesc) {
		this.flowDesc = flowDesc;
	}

	public void setFolderId(int folderId) {
		this.folderId = folderId;
	}

	public ActivityVO getDefaultStartActivity() {
		return defaultStartActivity;
	}

	/**
	 * Stores the object only. defaultStartActivityId is not updated from it.
	 */
	public void setDefaultStartActivity(ActivityVO defaultStartActivity) {
		this.defaultStartActivity = defaultStartActivity;
	}

	public int getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(int creatorId) {
		this.creatorId = creatorId;
	}

	/**
	 * Builds a short processor summary element holding id, folder, name, description, creator and
	 * creation time, and leaves it detached for the caller to place. Values are joined with an
	 * empty string, so null fields appear as the text null. The creation time uses Date.toString
	 * rather than the yyyy-MM-dd HH:mm:ss form the procinfo writers use. The name, descri, creator
	 * and create_time tags match keys the Map constructor reads.
	 */
	public Element toXML(Document doc) {
		Element eRet = null;
		eRet = doc.createElement("processor");

		Element eTmp = null;

		eTmp = doc.createElement("id");
		eRet.appendChild(eTmp);
		// 增加数据
		eTmp.appendChild(doc.createTextNode(getId() + ""));

		eTmp = doc.createElement("folder-id");
		eRet.appendChild(eTmp);
		// 增加数据
		eTmp.appendChild(doc.createTextNode(getFolderId() + ""));

		eTmp = doc.createElement("name");
		eRet.appendChild(eTmp);
		// 增加数据
		eTmp.appendChild(doc.createTextNode(getFlowName() + ""));

		eTmp = doc.createElement("descri");
		eRet.appendChild(eTmp);
		// 增加数据
		eTmp.appendChild(doc.createTextNode(getFlowDesc() + ""));

		eTmp = doc.createElement("creator");
		eRet.appendChild(eTmp);
		// 增加数据
		eTmp.appendChild(doc.createTextNode(getCreator() + ""));

		eTmp = doc.createElement("create_time");
		eRet.appendChild(eTmp);
		eTmp.appendChild(doc.createTextNode(getCreateTime() + ""));
		return eRet;
	}

	public int getBindingCount() {
		return bindingCount;
	}

	public void setBindingCount(int bindingCount) {
		this.bindingCount = bindingCount;
	}

	public FlowVO getFlow() {
		return flow;
	}

	public void setFlow(FlowVO flow) {
		this.flow = flow;
	}

	public Integer getOrgId() {
		return orgId;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgId(Integer orgId) {
		this.orgId = orgId;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	/**
	 * Builds the id index on first use after the list was replaced, and returns null for an
	 * unknown id. With duplicate ids, the activity later in the sorted list wins.
	 */
	public ActivityVO getActivity(int actId) {
		if (activityIndex == null)
			buildActivityIndex();
		return (ActivityVO) activityIndex.get(Integer.valueOf(actId));
	}

	/**
	 * Tests fromActTransIndex rather than transitionIndex. buildTransIndex always creates both
	 * maps together, so the one check covers both.
	 */
	public TransitionVO getTransitionById(int transId) {
		if (fromActTransIndex == null)
			buildTransIndex();
		return (TransitionVO) transitionIndex.get(Integer.valueOf(transId));
	}

	/**
	 * Returns the index's own list, in priority order, so callers share it and a change to it
	 * shows in later calls. An activity with no outgoing transitions gets a new empty list on
	 * every call.
	 */
	public List getTransitionsByFromActId(int fromActId) {
		if (fromActTransIndex == null)
			buildTransIndex();
		List result = (List) fromActTransIndex.get(Integer.valueOf(fromActId));
		if (result == null)
			result = new ArrayList();
		return result;
	}

	/**
	 * Leaves an empty, non-null map when activities is null, so getActivity will not rebuild again
	 * until a setter resets the cache. Null entries are skipped.
	 */
	private void buildActivityIndex() {
		activityIndex = new HashMap();
		if (activities == null)
			return;
		for (int i = 0; i < activities.size(); i++) {
			ActivityVO act = (ActivityVO) activities.get(i);
			if (act != null)
				activityIndex.put(Integer.valueOf(act.getId()), act);
		}
	}

	/**
	 * Fills both transition maps in one pass over the sorted list. Example: t1 from 3 with
	 * priority 1, t2 from 3 with priority 2, and t3 from 4 give {3: [t1, t2], 4: [t3]}. A repeated
	 * transition id keeps the later transition in transitionIndex. If getFromActId returns null,
	 * HashMap stores that group under the null key.
	 */
	private void buildTransIndex() {
		this.fromActTransIndex = new HashMap();
		this.transitionIndex = new HashMap();
		if (this.transitions == null)
			return;
		for (int i = 0; i < this.transitions.size(); i++) {
			TransitionVO trans = (TransitionVO) this.transitions.get(i);
			if (trans != null) {
				this.transitionIndex
						.put(Integer.valueOf(trans.getId()), trans);
				Integer fromActId = trans.getFromActId();
				List list = (List) this.fromActTransIndex.get(fromActId);
				if (list == null) {
					list = new ArrayList();
					this.fromActTransIndex.put(fromActId, list);
				}
				list.add(trans);
			}
		}
	}

}
