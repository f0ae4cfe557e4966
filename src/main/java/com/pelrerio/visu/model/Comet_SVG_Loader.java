/*
 * Turns the SAX events of an SVG document, along with a few HTML-like tags such as div, iframe and
 * video, into a tree of model elements. startElement merges plain attributes with the declarations
 * inside a style attribute, creates an element for each recognised tag, fills its fields through a
 * per-type setter that first offers each name to shared helpers, registers it by id in a
 * caller-supplied map and attaches it under the current container. endElement climbs back to the
 * parent container, and characters appends text to text and tspan nodes. The fields root and node
 * carry the parse position from one callback to the next. connectReferences walks the finished id
 * map to link paint and gradient references to their target elements, so it is meant to run after
 * parsing ends.
 */
package com.pelrerio.visu.model;

import com.pelrerio.visu.Comet_Site;
import com.pelrerio.visu.attrs.Comet_AttributeFactory;
import com.pelrerio.visu.attrs.Comet_Fill;
import com.pelrerio.visu.attrs.Comet_FuncIRI;
import com.pelrerio.visu.attrs.Comet_IRI;
import com.pelrerio.visu.attrs.Comet_Length;
import com.pelrerio.visu.attrs.Comet_Paint;
import com.pelrerio.visu.attrs.Comet_ViewBox;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * One instance serves one parse, because root and node change with every start and end tag and are
 * never reset. The handler relies on the SAX parser calling startElement, characters and
 * endElement in document order, so that root always points at the innermost open container when a
 * child arrives.
 */
public class Comet_SVG_Loader extends DefaultHandler {

    /**
     * The container that new elements are attached to. It starts as the element passed to the
     * constructor, moves down to each container element when its start tag is seen, and moves back
     * up through getParent when that tag closes.
     */
    private AComet_Element root = null;
    /**
     * The element built by the most recent recognised start tag. A tag with no branch, or with an
     * empty branch, leaves this pointing at the element created before it, so it is not always the
     * element of the current tag.
     */
    private AComet_Element node = null;
    /**
     * Converts attribute strings into the typed attribute objects stored on elements; one factory
     * is created per loader and reused for every attribute of the parse.
     */
    private Comet_AttributeFactory attFactory;
    /**
     * Maps an element id to its element. The map belongs to the caller and is filled during
     * parsing; put replaces an earlier entry, so with duplicate ids the element seen last stays
     * registered. connectReferences reads it to resolve references by id.
     */
    private Map<String, AComet_Element> elements = null;
    /**
     * Given to every created element through setSiteRef, and its internal site is passed to every
     * IRI, marker, clip, mask, filter and paint parse so that references are read against it.
     */
    private Comet_Site site = null;

    /**
     * The given root must be the Comet_SVG that the svg tag fills in, because the svg branch casts
     * root to that type without checking. The elements map is kept by reference, so the caller
     * sees every registration made while parsing.
     */
    public Comet_SVG_Loader(AComet_Element root, Map<String, AComet_Element> elements, Comet_Site site) {
        this.root = root;
        this.elements = elements;
        attFactory = new Comet_AttributeFactory();
        this.site = site;
    }

    @Override
    public void startElement(String uri, String localName, String name,
            Attributes attributes) throws SAXException {
        // The call to the DefaultHandler version comes before any work here; the element tree is
        // built by the code below.
        super.startElement(uri, localName, name, attributes);
        // Lowercasing makes tag matching case-insensitive, so both linearGradient and
        // LINEARGRADIENT reach the lineargradient branch; every name compared below is therefore
        // written in lower case.
        name = name.toLowerCase();
        String[] attrs = null;
        // The attributes arrive as a flat array of alternating names and values, with style
        // declarations already split out, so every property setter can walk them in pairs.
        attrs = parseStyle(attributes);
        // Switching on the first letter narrows each comparison chain to the tags that share that
        // letter. A tag whose first letter has no case, or whose name matches no branch, creates
        // no element, and its children attach to the current root.
        switch (name.charAt(0)) {
            case 'a': {
                if (name.compareTo("a") == 0) {
                    // Each recognised tag goes through the same steps: create the element, set its
                    // properties, register it under getId, set its parent to the current root, and
                    // add it as a child only when root is a container type. Properties are set
                    // before the put so that the id attribute has already been stored when getId
                    // is called.
                    node = new Comet_A();
                    setAProperties((Comet_A) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }

                    // A container replaces root so that the elements nested inside it are attached
                    // beneath it; endElement restores the enclosing container when the matching
                    // end tag is read.
                    root = node;
                } else if (name.compareTo("altglyph") == 0) {
                } else if (name.compareTo("altglyphdef") == 0) {
                } else if (name.compareTo("altglyphitem") == 0) {
                } else if (name.compareTo("animate") == 0) {
                    // animate is a leaf, so root stays unchanged and the next sibling attaches to
                    // the same container as the animation.
                    node = new Comet_AnimateElement();
                    setAnimateProperties((Comet_AnimateElement) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                } else if (name.compareTo("animatecolor") == 0) {
                } else if (name.compareTo("animatemotion") == 0) {
                } else if (name.compareTo("animateTransform") == 0) {
                }
                break;
            }
            case 'c': {
                if (name.compareTo("circle") == 0) {
                    // A circle is a leaf shape: it is attached to the current container and does
                    // not become root.
                    node = new Comet_Circle();
                    setCircleProperties((Comet_Circle) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                } else if (name.compareTo("clippath") == 0) {
                    // A clipPath becomes root so that the shapes inside it attach to the clip path
                    // instead of to the drawing.
                    node = new Comet_ClipPath();
                    setClipPathProperties((Comet_ClipPath) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }

                    root = node;
                } else if (name.compareTo("color-profile") == 0) {
                } else if (name.compareTo("cursor") == 0) {
                }
                break;
            }
            case 'd': {
                if (name.compareTo("defs") == 0) {
                    // defs becomes root, so gradients, filters and other elements declared inside
                    // it are attached under it; they are still registered by id, which lets
                    // connectReferences and the fill setter find them from anywhere.
                    node = new Comet_Defs();
                    setDefsProperties((Comet_Defs) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }

                    root = node;
                } else if (name.compareTo("definition-src") == 0) {
                } else if (name.compareTo("desc") == 0) {
                } else if (name.compareTo("div") == 0) {
                    // A div is treated as a container, so its content attaches under it;
                    // endElement lists div so that root moves back up when it closes.
                    node = new Comet_Div();
                    setDivProperties((Comet_Div) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }

                    root = node;
                }
                break;
            }
            case 'e': {
                if (name.compareTo("ellipse") == 0) {
                    // An ellipse is a leaf and does not change root.
                    node = new Comet_Ellipse();
                    setEllipseProperties((Comet_Ellipse) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                }
                break;
            }
            case 'f': {
                if (name.compareTo("feblend") == 0) {
                    // A filter primitive is linked as a child only when the current root is a
                    // Comet_Filter. Outside a filter it still gets its parent set and its id
                    // registered, but no container lists it among its children.
                    node = new Comet_FeBlend();
                    setFeBlendProperties((Comet_FeBlend) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof Comet_Filter) {
                        ((Comet_Filter) root).addChild(node);
                    }
                } else if (name.compareTo("fecolormatrix") == 0) {
                    node = new Comet_FeColorMatrix();
                    setFeColorMatrixProperties((Comet_FeColorMatrix) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof Comet_Filter) {
                        ((Comet_Filter) root).addChild(node);
                    }
                } else if (name.compareTo("fecomponenttransfer") == 0) {
                    node = new Comet_FeComponentTransfer();
                    setFeComponentTransferProperties((Comet_FeComponentTransfer) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof Comet_Filter) {
                        ((Comet_Filter) root).addChild(node);
                    }
                } else if (name.compareTo("fecomposite") == 0) {
                    node = new Comet_FeComposite();
                    setFeCompositProperties((Comet_FeComposite) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof Comet_Filter) {
                        ((Comet_Filter) root).addChild(node);
                    }
                } else if (name.compareTo("feconvolvematrix") == 0) {
                    node = new Comet_FeConvolveMatrix();
                    setFeConvolveMatrixProperties((Comet_FeConvolveMatrix) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof Comet_Filter) {
                        ((Comet_Filter) root).addChild(node);
                    }
                } else if (name.compareTo("fediffuselighting") == 0) {
                    node = new Comet_FeDiffuseLighting();
                    setFeDiffuseLightingProperties((Comet_FeDiffuseLighting) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof Comet_Filter) {
                        ((Comet_Filter) root).addChild(node);
                    }
                } else if (name.compareTo("fedisplacementmap") == 0) {
                    node = new Comet_FeDisplacementMap();
                    setFeDisplacementMapProperties((Comet_FeDisplacementMap) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof Comet_Filter) {
                        ((Comet_Filter) root).addChild(node);
                    }
                } else if (name.compareTo("fegaussianblur") == 0) {
                    node = new Comet_FeGaussianBlur();
                    setFeGaussianBlurProperties((Comet_FeGaussianBlur) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof Comet_Filter) {
                        ((Comet_Filter) root).addChild(node);
                    }
                } else if (name.compareTo("feturbulence") == 0) {
                    node = new Comet_FeTurbulence();
                    setFeTurbulenceProperties((Comet_FeTurbulence) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof Comet_Filter) {
                        ((Comet_Filter) root).addChild(node);
                    }
                } else if (name.compareTo("filter") == 0) {
                    // A filter becomes root, which is what lets the fe* primitives that follow
                    // pass the Comet_Filter check and join it as children.
                    node = new Comet_Filter();
                    setFilterProperties((Comet_Filter) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }

                    root = node;
                } else if (name.compareTo("foreignobject") == 0) {
                    // foreignObject becomes root, so a div, iframe or video nested inside it
                    // attaches under the foreign object.
                    node = new Comet_ForeignObject();
                    setForeignObjectProperties((Comet_ForeignObject) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }

                    root = node;
                }
                break;
            }
            case 'g': {
                if (name.compareTo("g") == 0) {
                    node = new Comet_G();
                    // Unlike the other branches, a g gets its parent before its properties are
                    // set, so the parent is already known while the attributes are applied.
                    node.setParent(root);
                    setGProperties((Comet_G) node, attrs);
                    elements.put(node.getId(), node);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }

                    root = node;
                }
                break;
            }
            case 'i': {
                if (name.compareTo("image") == 0) {
                    // An image is a leaf attached to the current container.
                    node = new Comet_Image();
                    setImageProperties((Comet_Image) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                } else if (name.compareTo("iframe") == 0) {
                    // An iframe is a leaf; its nested content, if any, attaches to the enclosing
                    // container instead.
                    node = new Comet_IFrame();
                    setIFrameProperties((Comet_IFrame) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                }
                break;
            }
            case 'l': {
                if (name.compareTo("line") == 0) {
                    // A line is a leaf shape and leaves root unchanged.
                    node = new Comet_Line();
                    setLineProperties((Comet_Line) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }

                } else if (name.compareTo("lineargradient") == 0) {
                    // A linear gradient becomes root so that its stop elements attach to it; it is
                    // taken off root again when its end tag is read.
                    node = new Comet_LinearGradient();
                    setLinearGradientProperties((Comet_LinearGradient) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }

                    root = node;
                }
                break;
            }
            case 'm': {
                if (name.compareTo("marker") == 0) {
                    // A marker is attached but does not become root, so elements written inside a
                    // marker attach to the marker's own container and not to the marker.
                    node = new Comet_Marker();
                    setMarkerProperties((Comet_Marker) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                } else if (name.compareTo("mask") == 0) {
                } else if (name.compareTo("mpath") == 0) {
                }
                break;
            }
            case 'p': {
                if (name.compareTo("path") == 0) {
                    // A path is a leaf shape attached to the current container.
                    node = new Comet_Path();
                    setPathProperties((Comet_Path) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                } else if (name.compareTo("pattern") == 0) {
                } else if (name.compareTo("polygon") == 0) {
                    // A polygon is a leaf and is filled by the polyline setter, since its
                    // properties are handled the same way.
                    node = new Comet_Polygon();
                    setPolygonProperties((Comet_Polygon) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                } else if (name.compareTo("polyline") == 0) {
                    node = new Comet_Polyline();
                    setPolylineProperties((Comet_Polyline) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                }
                break;
            }
            case 'r': {
                if (name.compareTo("radialgradient") == 0) {
                    // A radial gradient becomes root for its stops, just as a linear gradient
                    // does.
                    node = new Comet_RadialGradient();
                    setRadialGradientProperties((Comet_RadialGradient) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                    root = node;
                } else if (name.compareTo("rect") == 0) {
                    // A rect is a leaf shape and does not change root.
                    node = new Comet_Rect();
                    setRectProperties((Comet_Rect) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                }
                break;
            }
            case 's': {
                if (name.compareTo("script") == 0) {
                } else if (name.compareTo("set") == 0) {
                } else if (name.compareTo("stop") == 0) {
                    // A stop attaches to whatever container is root; inside a gradient that is the
                    // gradient, because both gradient branches make themselves root.
                    node = new Comet_Stop();
                    setStopProperties((Comet_Stop) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }

                } else if (name.compareTo("style") == 0) {
                } else if (name.compareTo("svg") == 0) {
                    // svg builds no new element: it fills in the element passed to the
                    // constructor, which must be a Comet_SVG, and registers it under its id. The
                    // element gets no parent here. A nested svg tag writes into the same root
                    // object again.
                    node = root;
                    setSVGProperties((Comet_SVG) node, attrs);
                    elements.put(node.getId(), node);
                } else if (name.compareTo("switch") == 0) {
                } else if (name.compareTo("symbol") == 0) {
                }
                break;
            }
            case 't': {
                if (name.compareTo("text") == 0) {
                    // text becomes root so that characters can append its content to it and any
                    // tspan inside can attach to it.
                    node = new Comet_Text();
                    setTextProperties((Comet_Text) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }

                    root = node;
                } else if (name.compareTo("textpath") == 0) {
                } else if (name.compareTo("title") == 0) {
                } else if (name.compareTo("tref") == 0) {
                } else if (name.compareTo("tspan") == 0) {
                    // A tspan is linked only under a text or another tspan. It then becomes root
                    // itself, so the characters inside it go to the tspan instead of to the
                    // enclosing text.
                    node = new Comet_TSpan();
                    setTSpanProperties((Comet_TSpan) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof Comet_Text) {
                        ((Comet_Text) root).addChild((Comet_TSpan) node);
                    } else if (root instanceof Comet_TSpan) {
                        ((Comet_TSpan) root).addChild((Comet_TSpan) node);
                    }

                    root = node;
                }
                break;
            }
            case 'u': {
                if (name.compareTo("use") == 0) {
                    // use is a leaf; its reference to the element it shows is stored through
                    // setUseProperties as a parsed IRI.
                    node = new Comet_Use();
                    setUseProperties((Comet_Use) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                }
                break;
            }
            case 'v': {
                if (name.compareTo("view") == 0) {
                } else if (name.compareTo("vkern") == 0) {
                } else if (name.compareTo("video") == 0) {
                    // video is a leaf attached to the current container.
                    node = new Comet_Video();
                    setVideoProperties((Comet_Video) node, attrs);
                    elements.put(node.getId(), node);
                    node.setParent(root);
                    if (root instanceof AComet_ContainerElement) {
                        ((AComet_ContainerElement) root).addChild(node);
                    }
                }
                break;
            }
        }
        // The site reference is set after the switch, so a tag that creates nothing sets it again
        // on the previous node. node is null only before the first recognised tag, and this check
        // skips that case.
        if (node != null) {
            node.setSiteRef(site);
        }
    }

    @Override
    public void endElement(String uri, String localName, String name)
            throws SAXException {
        // Lowercased for the same reason as in startElement, so that end tags match the lower-case
        // names below.
        name = name.toLowerCase();

        // When root has no parent it is the top element, so no end tag moves it higher; after the
        // closing svg tag, root is still the top element.
        if (root.getParent() == null) {
            return;
        }

        // This list must name every tag that startElement makes root, so that each container is
        // left when its end tag is read. A container branch added to startElement without its name
        // here would keep later siblings nested inside it.
        if (name.compareTo("defs") == 0
                || name.compareTo("g") == 0
                || name.compareTo("a") == 0
                || name.compareTo("text") == 0
                || name.compareTo("clippath") == 0
                || name.compareTo("lineargradient") == 0
                || name.compareTo("radialgradient") == 0
                || name.compareTo("svg") == 0
                || name.compareTo("filter") == 0
                || (name.compareTo("femerge") == 0 && root instanceof Comet_FeMerge)
                || name.compareTo("tspan") == 0
                || name.compareTo("div") == 0
                || name.compareTo("foreignobject") == 0) {
            // For example, in g rect /g circle: g becomes root, rect attaches to g, the g end tag
            // moves root back to the svg, and circle then attaches to the svg.
            root = root.getParent();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {

        // Text that appears outside a text or tspan, such as inside title, desc or between shapes,
        // is dropped.
        if (!(root instanceof Comet_Text) && !(root instanceof Comet_TSpan)) {
            return;
        }

        // Carriage returns, newlines, tabs, backslashes and double quotes are removed, while
        // spaces are kept. For example, the chunk Say "hi" followed by a newline becomes Say hi.
        String text = "";
        for (int i = start; i < start + length; i++) {
            switch (ch[i]) {
                case '\r':
                case '\n':
                case '\t':
                case '\\':
                case '\"':
                    break;
                default:
                    text += ch[i];
            }
        }
        // The parser may deliver one text in several chunks (e.g. around an entity reference or a
        // nested tspan), so each chunk is appended. Chunks that are empty or only spaces after
        // filtering are ignored, so the newline and indentation between child tags add nothing.
        if (text.trim().length() > 0) {
            // The chunk goes to whichever node is root, so text inside a tspan builds up on the
            // tspan, and text after the tspan closes goes back to the enclosing text, appended to
            // what it already holds.
            if (root instanceof Comet_Text) {
                ((Comet_Text) root).setValue(((Comet_Text) root).getValue() + text);
            } else if (root instanceof Comet_TSpan) {
                ((Comet_TSpan) root).setValue(((Comet_TSpan) root).getValue() + text);
            }
        }
    }

    /**
     * All the element setters follow one pattern: walk the name/value pairs, lowercase and trim
     * the name, skip missing values, offer the pair to shared helpers in a fixed order and handle
     * what remains with their own names. The true result is never read by startElement.
     */
    private boolean setSVGProperties(Comet_SVG element, String[] attributes) {
        String property = "";
        String value = "";
        // Stepping by two works only because parseStyle returns names and values as adjacent
        // pairs.
        for (int i = 0; i < attributes.length; i += 2) {
            // Only the name is trimmed here; the value is passed on with any spaces it had, for
            // example a style declaration written as fill: red gives the value " red".
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            // A pair is skipped when its value is null or the literal text null, so such an
            // attribute leaves the field as it was.
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            // setProp handles the core attributes such as id, class and the xml:* names, and
            // returns true only for id, so any other name keeps going down the chain.
            if (setProp(element, property, value) == true) {
                continue;
            }

            // setContainerProp tries the graphics attributes first and then the container-only
            // ones, so fill, stroke, transform and similar names on the svg tag are stored by
            // those helpers.
            if (setContainerProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("display") == 0) {
                element.setDisplay(attFactory.createDisplay(value));
            } else if (property.compareTo("x") == 0) {
                // x, y, width and height go through Comet_Length.parseLength, so units such as
                // percentages or px are handled by that parser rather than here.
                element.setX(Comet_Length.parseLength(value));
            } else if (property.compareTo("y") == 0) {
                element.setY(Comet_Length.parseLength(value));
            } else if (property.compareTo("width") == 0) {
                element.setWidth(Comet_Length.parseLength(value));
            } else if (property.compareTo("height") == 0) {
                element.setHeight(Comet_Length.parseLength(value));
            } else if (property.compareTo("version") == 0) {
                element.setVersion(value);
            } else if (property.compareTo("baseprofile") == 0) {
                element.setBaseProfile(value);
            } else if (property.compareTo("viewbox") == 0) {
                // The viewBox text is turned into a Comet_ViewBox by its own parser before it is
                // stored.
                element.setVieBox(Comet_ViewBox.parseVieBox(value));
            } else if (property.compareTo("preserveaspectratio") == 0) {
                element.setPreserveAspectRatio(value);
            } else if (property.compareTo("zoomandpan") == 0) {
                element.setZoomAndProfile(value);
            } else if (property.compareTo("contentscripttype") == 0) {
                element.setContentScriptType(value);
            } else if (property.compareTo("contentstyletype") == 0) {
                element.setContentStyleType(value);
            }
        }
        return true;
    }

    /**
     * Animation elements get only the core attributes from setProp before their own names, so fill
     * here is the animation fill mode kept as text rather than parsed as paint.
     */
    private boolean setAnimateProperties(Comet_AnimateElement element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (property.compareTo("begin") == 0) {
                element.setBegin(value);
            } else if (property.compareTo("end") == 0) {
                element.setEnd(value);
            } else if (property.compareTo("dur") == 0) {
                element.setDur(value);
            } else if (property.compareTo("fill") == 0) {
                element.setFill(value);
            } else if (property.compareTo("attributename") == 0) {
                element.setAttributeName(value);
            } else if (property.compareTo("values") == 0) {
                element.setValues(value);
            } else if (property.compareTo("xlink:href") == 0) {
                // Only xlink:href is parsed as an IRI against the internal site; the timing values
                // begin, end, dur, repeatcount and repeatdur are stored as raw text.
                element.setXlinkHref(Comet_IRI.parseIRI(value, site.getInternalSite()));
            } else if (property.compareTo("repeatcount") == 0) {
                element.setRepeatCount(value);
            } else if (property.compareTo("from") == 0) {
                element.setFrom(value);
            } else if (property.compareTo("to") == 0) {
                element.setTo(value);
            } else if (property.compareTo("repeatdur") == 0) {
                element.setRepeatDur(value);
            } else if (property.compareTo("type") == 0) {
                element.setType_(value);
            }
        }
        return true;
    }

    /**
     * An anchor is a container, so after the core attributes it gets the full container and
     * graphics set, then its link attributes.
     */
    private boolean setAProperties(Comet_A element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setContainerProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("display") == 0) {
                element.setDisplay(attFactory.createDisplay(value));
            } else if (property.compareTo("transform") == 0) {
                element.setTransform(value);
            } else if (property.compareTo("xlink:actuate") == 0) {
                // actuate, arcrole and role are parsed as IRIs like href, while show, title and
                // type are kept as plain text.
                element.setXlinkActuate(Comet_IRI.parseIRI(value, site.getInternalSite()));
            } else if (property.compareTo("xlink:arcrole") == 0) {
                element.setXlinkArcrole(Comet_IRI.parseIRI(value, site.getInternalSite()));
            } else if (property.compareTo("xlink:href") == 0) {
                element.setXlinkHref(Comet_IRI.parseIRI(value, site.getInternalSite()));
            } else if (property.compareTo("xlink:role") == 0) {
                element.setXlinkRole(Comet_IRI.parseIRI(value, site.getInternalSite()));
            } else if (property.compareTo("xlink:show") == 0) {
                element.setXlinkShow(value);
            } else if (property.compareTo("xlink:title") == 0) {
                element.setXlinkTitle(value);
            } else if (property.compareTo("xlink:type") == 0) {
                element.setXlinkType(value);
            }
        }
        return true;
    }

    /**
     * Shapes use setGraphicsProp rather than setContainerProp, because they hold no children; the
     * remaining names are dispatched on their first letter.
     */
    private boolean setCircleProperties(Comet_Circle element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setGraphicsProp(element, property, value)) {
                continue;
            }

            switch (property.charAt(0)) {
                case 'c': {
                    if (property.compareTo("cx") == 0) {
                        // cx, cy and r all go through Comet_Length.parseLength, so they keep
                        // whatever unit the attribute gave.
                        element.setCX(Comet_Length.parseLength(value));
                    } else if (property.compareTo("cy") == 0) {
                        element.setCY(Comet_Length.parseLength(value));
                    }
                    break;
                }
                case 'r': {
                    if (property.compareTo("r") == 0) {
                        element.setR(Comet_Length.parseLength(value));
                    }
                    break;
                }
            }
        }
        return true;
    }

    /**
     * A clip path is a container; apart from the shared helpers it stores transform and
     * clipPathUnits, the latter as raw text.
     */
    private boolean setClipPathProperties(Comet_ClipPath element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setContainerProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("transform") == 0) {
                element.setTransform(value);
            } else if (property.compareTo("clippathunits") == 0) {
                element.setClipPathUnits(value);
            }
        }
        return true;
    }

    /**
     * defs accepts the container attributes plus transform; anything else that the shared helpers
     * do not claim is ignored.
     */
    private boolean setDefsProperties(Comet_Defs element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setContainerProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("transform") == 0) {
                element.setTransform(value);
            }
        }
        return true;
    }

    /**
     * A g takes the container attributes and also viewbox, transform and preserveaspectratio; the
     * display value is trimmed before it reaches the factory.
     */
    private boolean setGProperties(Comet_G element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setContainerProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("display") == 0) {
                value = value.trim();
                element.setDisplay(attFactory.createDisplay(value));
            } else if (property.compareTo("viewbox") == 0) {
                element.setViewBox(Comet_ViewBox.parseVieBox(value));
            } else if (property.compareTo("transform") == 0) {
                element.setTransform(value);
            } else if (property.compareTo("preserveaspectratio") == 0) {
                element.setPreserveAspectRatio(value);
            }
        }
        return true;
    }

    /**
     * rx and ry are tested with two separate checks rather than an else-if, but since a name
     * cannot equal both, at most one of them applies.
     */
    private boolean setEllipseProperties(Comet_Ellipse element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setGraphicsProp(element, property, value)) {
                continue;
            }

            switch (property.charAt(0)) {
                case 'c': {
                    if (property.compareTo("cx") == 0) {
                        element.setCX(Comet_Length.parseLength(value));
                    } else if (property.compareTo("cy") == 0) {
                        element.setCY(Comet_Length.parseLength(value));
                    }
                    break;
                }
                case 'r': {
                    if (property.compareTo("rx") == 0) {
                        element.setRX(Comet_Length.parseLength(value));
                    }
                    if (property.compareTo("ry") == 0) {
                        element.setRY(Comet_Length.parseLength(value));
                    }
                    break;
                }
            }
        }
        return true;
    }

    /**
     * The case on the letter x covers both x and every xlink:* name, since they share that first
     * letter; all other image names fall to the default case.
     */
    private boolean setImageProperties(Comet_Image element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setGraphicsProp(element, property, value)) {
                continue;
            }

            switch (property.charAt(0)) {
                case 'x': {
                    if (property.compareTo("x") == 0) {
                        element.setX(Comet_Length.parseLength(value));
                    } else if (property.compareTo("xlink:actuate") == 0) {
                        element.setXlinkActuate(Comet_IRI.parseIRI(value, site.getInternalSite()));
                    } else if (property.compareTo("xlink:arcrole") == 0) {
                        element.setXlinkArcrole(Comet_IRI.parseIRI(value, site.getInternalSite()));
                    } else if (property.compareTo("xlink:href") == 0) {
                        // Unlike the other link attributes, the image href is stored as the raw
                        // string and not parsed into an IRI.
                        element.setXlinkHref(value);
                    } else if (property.compareTo("xlink:role") == 0) {
                        element.setXlinkRole(Comet_IRI.parseIRI(value, site.getInternalSite()));
                    } else if (property.compareTo("xlink:show") == 0) {
                        element.setXlinkShow(value);
                    } else if (property.compareTo("xlink:title") == 0) {
                        element.setXlinkTitle(value);
                    } else if (property.compareTo("xlink:type") == 0) {
                        element.setXlinkType(value);
                    }
                    break;
                }
                default: {
                    if (property.compareTo("y") == 0) {
                        element.setY(Comet_Length.parseLength(value));
                    } else if (property.compareTo("width") == 0) {
                        element.setWidth(Comet_Length.parseLength(value));
                    } else if (property.compareTo("height") == 0) {
                        element.setHeight(Comet_Length.parseLength(value));
                    } else if (property.compareTo("color-profile") == 0) {
                        // color-profile may name an external profile, which is why the site is
                        // passed to the factory.
                        element.setColorProfile(attFactory.createColorProfile(value, site.getInternalSite()));
                    } else if (property.compareTo("image-rendering") == 0) {
                        element.setImageRendering(attFactory.createImageRendering(value));
                    } else if (property.compareTo("transform") == 0) {
                        element.setTransform(value);
                    }
                    break;
                }
            }
        }
        return true;
    }

    /**
     * A line takes the graphics attributes, the marker-start, marker-mid and marker-end references
     * with hyphens, and its two end points as lengths.
     */
    private boolean setLineProperties(Comet_Line element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setGraphicsProp(element, property, value)) {
                continue;
            }

            switch (property.charAt(0)) {
                case 'm': {
                    if (property.compareTo("marker-start") == 0) {
                        // Marker references are parsed against the internal site, since they
                        // usually point to a marker element by id.
                        element.setMarkerStart(attFactory.createMarkerStart(value, site.getInternalSite()));
                    } else if (property.compareTo("marker-mid") == 0) {
                        element.setMarkerMid(attFactory.createMarkerMid(value, site.getInternalSite()));
                    } else if (property.compareTo("marker-end") == 0) {
                        element.setMarkerEnd(attFactory.createMarkerEnd(value, site.getInternalSite()));
                    }
                    break;
                }
                case 'x': {
                    if (property.compareTo("x1") == 0) {
                        element.setX1(Comet_Length.parseLength(value));
                    } else if (property.compareTo("x2") == 0) {
                        element.setX2(Comet_Length.parseLength(value));
                    }
                    break;
                }
                case 'y': {
                    if (property.compareTo("y1") == 0) {
                        element.setY1(Comet_Length.parseLength(value));
                    } else if (property.compareTo("y2") == 0) {
                        element.setY2(Comet_Length.parseLength(value));
                    }
                    break;
                }
            }
        }
        return false;
    }

    /**
     * Shared by linear and radial gradients; it returns true when it claims the name, so the
     * calling setter can skip its own checks. Container and graphics attributes are tried first,
     * then the core attributes, then the names common to gradients.
     */
    private boolean setGradientProperty(Comet_Gradient element, String prop, String value) {
        if (setContainerProp(element, prop, value)) {
            return true;
        }

        if (setProp(element, prop, value) == true) {
            return true;
        }

        // gradientunits, gradienttransform and spreadmethod are kept as raw text; the xlink
        // references arcrole, href and role are parsed into IRIs that connectReferences later
        // resolves to elements.
        switch (prop.charAt(0)) {
            case 'g': {
                if (prop.compareTo("gradientunits") == 0) {
                    element.setGradientUnits(value);
                    return true;
                } else if (prop.compareTo("gradienttransform") == 0) {
                    element.setGradientTransform(value);
                    return true;
                }
                break;
            }
            case 's': {
                if (prop.compareTo("spreadmethod") == 0) {
                    element.setSpreadMethod(value);
                    return true;
                }
                break;
            }
            case 'x': {
                if (prop.compareTo("xlink:arcrole") == 0) {
                    element.setXlinkArcrole(Comet_IRI.parseIRI(value, site.getInternalSite()));
                    return true;
                } else if (prop.compareTo("xlink:href") == 0) {
                    element.setXlinkHref(Comet_IRI.parseIRI(value, site.getInternalSite()));
                    return true;
                } else if (prop.compareTo("xlink:role") == 0) {
                    element.setXlinkRole(Comet_IRI.parseIRI(value, site.getInternalSite()));
                    return true;
                } else if (prop.compareTo("xlink:title") == 0) {
                    element.setXlinkTitle(value);
                    return true;
                } else if (prop.compareTo("xlink:type") == 0) {
                    element.setXlinkType(value);
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * After the shared gradient handling, only the two end points x1, y1, x2 and y2 are left, each
     * parsed as a length.
     */
    private boolean setLinearGradientProperties(Comet_LinearGradient element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setGradientProperty(element, property, value)) {
                continue;
            }

            switch (property.charAt(0)) {
                case 'x': {
                    if (property.compareTo("x1") == 0) {
                        element.setX1(Comet_Length.parseLength(value));
                    } else if (property.compareTo("x2") == 0) {
                        element.setX2(Comet_Length.parseLength(value));
                    }
                    break;
                }
                case 'y': {
                    if (property.compareTo("y1") == 0) {
                        element.setY1(Comet_Length.parseLength(value));
                    } else if (property.compareTo("y2") == 0) {
                        element.setY2(Comet_Length.parseLength(value));
                    }
                    break;
                }
            }
        }
        return false;
    }

    /**
     * A marker gets only the core attributes before its own names, so graphics attributes written
     * on the marker itself, such as fill or transform, are not stored. Its marker references are
     * spelled without hyphens here, for example markerstart.
     */
    private boolean setMarkerProperties(Comet_Marker element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            switch (property.charAt(0)) {
                case 'c': {
                    if (property.compareTo("clip") == 0) {
                        element.setClip(attFactory.createClip(value));
                    }
                    break;
                }
                case 'm': {
                    if (property.compareTo("markerunits") == 0) {
                        element.setMarkerUnits(value);
                    } else if (property.compareTo("markerwidth") == 0) {
                        element.setMarkerWidth(Comet_Length.parseLength(value));
                    } else if (property.compareTo("markerheight") == 0) {
                        element.setMarkerHeight(Comet_Length.parseLength(value));
                    } else if (property.compareTo("markerstart") == 0) {
                        element.setMarkerStart(attFactory.createMarkerStart(value, site.getInternalSite()));
                    } else if (property.compareTo("markerend") == 0) {
                        element.setMarkerEnd(attFactory.createMarkerEnd(value, site.getInternalSite()));
                    } else if (property.compareTo("markermid") == 0) {
                        element.setMarkerMid(attFactory.createMarkerMid(value, site.getInternalSite()));
                    }
                    break;
                }
                case 'o': {
                    if (property.compareTo("orient") == 0) {
                        element.setOrient(value);
                    }
                    break;
                }
                case 'p': {
                    if (property.compareTo("preserveaspectratio") == 0) {
                        element.setPreserveAspectRatio(value);
                    }
                    break;
                }
                case 'r': {
                    // refx and refy use two separate checks; a name can match only one of them.
                    if (property.compareTo("refx") == 0) {
                        element.setRefX(Comet_Length.parseLength(value));
                    }
                    if (property.compareTo("refy") == 0) {
                        element.setRefY(Comet_Length.parseLength(value));
                    }
                    break;
                }
                case 'v': {
                    if (property.compareTo("viewbox") == 0) {
                        element.setViewBox(Comet_ViewBox.parseVieBox(value));
                    }
                    break;
                }
            }
        }
        return true;
    }

    /**
     * A filter element takes the core attributes, then its region x, y, width and height, its unit
     * modes, filterres as raw text and its link attributes parsed as IRIs.
     */
    private boolean setFilterProperties(Comet_Filter element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            switch (property.charAt(0)) {
                case 'c': {
                    if (property.compareTo("color-interpolation-filters") == 0) {
                        element.setColorInterpolationFilters(attFactory.createColorInterpolationFilters(value));
                    }
                    break;
                }
                case 'f': {
                    if (property.compareTo("filterres") == 0) {
                        element.setFilterRes(value);
                    } else if (property.compareTo("filterunits") == 0) {
                        element.setFilterUnits(value);
                    }
                    break;
                }
                case 'h': {
                    if (property.compareTo("height") == 0) {
                        element.setHeight(Comet_Length.parseLength(value));
                    }
                    break;
                }
                case 'p': {
                    if (property.compareTo("primitiveunits") == 0) {
                        element.setPrimitiveUnits(value);
                    }
                    break;
                }
                case 'w': {
                    if (property.compareTo("width") == 0) {
                        element.setWidth(Comet_Length.parseLength(value));
                    }
                    break;
                }
                case 'x': {
                    if (property.compareTo("x") == 0) {
                        element.setX(Comet_Length.parseLength(value));
                    } else if (property.compareTo("xlink:arcrole") == 0) {
                        element.setXlinkArcrole(Comet_IRI.parseIRI(value, site.getInternalSite()));
                    } else if (property.compareTo("xlink:actuate") == 0) {
                        element.setXlinkActuate(Comet_IRI.parseIRI(value, site.getInternalSite()));
                    } else if (property.compareTo("xlink:href") == 0) {
                        element.setXlinkHref(Comet_IRI.parseIRI(value, site.getInternalSite()));
                    } else if (property.compareTo("xlink:role") == 0) {
                        element.setXlinkRole(Comet_IRI.parseIRI(value, site.getInternalSite()));
                    } else if (property.compareTo("xlink:show") == 0) {
                        element.setXlinkShow(value);
                    } else if (property.compareTo("xlink:title") == 0) {
                        element.setXlinkTitle(value);
                    } else if (property.compareTo("xlink:type") == 0) {
                        element.setXlinkType(value);
                    }
                    break;
                }
                case 'y': {
                    if (property.compareTo("y") == 0) {
                        element.setY(Comet_Length.parseLength(value));
                    }
                    break;
                }
            }
        }
        return true;
    }

    /**
     * Filter primitives share x, y, width, height and result through setFilterPrimitivProp; what
     * remains is specific to each primitive.
     */
    private boolean setFeBlendProperties(Comet_FeBlend element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setFilterPrimitivProp(element, property, value)) {
                continue;
            }

            switch (property.charAt(0)) {
                case 'i': {
                    if (property.compareTo("in") == 0) {
                        // The attribute name is passed along with the value so the factory can
                        // build an input reference for the right slot.
                        element.setIn(attFactory.createFilterIn(value, "in"));
                    } else if (property.compareTo("in2") == 0) {
                        element.setIn2(attFactory.createFilterIn(value, "in2"));
                    }
                    break;
                }
                case 'm': {
                    if (property.compareTo("mode") == 0) {
                        element.setMode(attFactory.createFilterMode(value));
                    }
                    break;
                }
            }
        }
        return true;
    }

    /**
     * The values attribute is read as a space-separated list of floats; a token that fails to
     * parse is skipped, so the list can be shorter than the text.
     */
    private boolean setFeColorMatrixProperties(Comet_FeColorMatrix element, String[] attributes) {
        String property = "";
        String value = "";
        String[] vals = null;
        ArrayList<Float> v = null;
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setFilterPrimitivProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("in") == 0) {
                element.setIn(attFactory.createFilterIn(value, "in"));
            } else if (property.compareTo("type") == 0) {
                element.setMatrixType(attFactory.createFilterMatrixType(value));
            } else if (property.compareTo("values") == 0) {
                // For example, values "1 0 0 0 0" gives five floats, while "1  0" with two spaces
                // also gives two floats because the empty token between the spaces fails to parse
                // and is dropped.
                vals = value.split(" ");
                v = new ArrayList<>();
                for (String n : vals) {
                    try {
                        v.add(Float.parseFloat(n));
                    } catch (NumberFormatException e) {
                    }
                }
                element.setValues(v);
            }
        }
        return true;
    }

    /**
     * Only in, beyond the shared primitive attributes, is read; the transfer functions themselves
     * are child elements, which startElement does not build.
     */
    private boolean setFeComponentTransferProperties(Comet_FeComponentTransfer element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setFilterPrimitivProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("in") == 0) {
                element.setIn(attFactory.createFilterIn(value, "in"));
            }
        }
        return true;
    }

    /**
     * operator is parsed by the factory, and k1 to k4 as floats; a value that fails to parse
     * leaves that coefficient unset.
     */
    private boolean setFeCompositProperties(Comet_FeComposite element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setFilterPrimitivProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("in") == 0) {
                element.setIn(attFactory.createFilterIn(value, "in"));
            } else if (property.compareTo("in2") == 0) {
                element.setIn2(attFactory.createFilterIn(value, "in2"));
            }
            // This chain is separate from the in/in2 check above, but no name matches both, so
            // each pair is stored at most once.
            if (property.compareTo("operator") == 0) {
                element.setOperator(attFactory.createFilterOperator(value));
            } else if (property.compareTo("k1") == 0) {
                try {
                    element.setK1(Float.parseFloat(value));
                } catch (NumberFormatException e) {
                }
            } else if (property.compareTo("k2") == 0) {
                try {
                    element.setK2(Float.parseFloat(value));
                } catch (NumberFormatException e) {
                }
            } else if (property.compareTo("k3") == 0) {
                try {
                    element.setK3(Float.parseFloat(value));
                } catch (NumberFormatException e) {
                }
            } else if (property.compareTo("k4") == 0) {
                try {
                    element.setK4(Float.parseFloat(value));
                } catch (NumberFormatException e) {
                }
            }
        }
        return true;
    }

    /**
     * order and kernelunitlength fill a float array sized to the number of space-separated tokens,
     * while kernelmatrix builds a list; divisor and bias are floats, and targetx and targety are
     * integers.
     */
    private boolean setFeConvolveMatrixProperties(Comet_FeConvolveMatrix element, String[] attributes) {
        String property = "";
        String value = "";
        String[] vals = null;
        float[] v = null;
        List<Float> kernelMatrix = null;
        int count = 0;
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setFilterPrimitivProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("in") == 0) {
                element.setIn(attFactory.createFilterIn(value, "in"));
            } else if (property.compareTo("order") == 0) {
                // Failed tokens do not advance count, so later numbers move forward and the unused
                // tail stays 0. For example, "3 x" gives [3.0, 0.0], and "x 3" gives [3.0, 0.0] as
                // well.
                vals = value.split(" ");
                v = new float[vals.length];
                count = 0;
                for (String n : vals) {
                    try {
                        v[count] = Float.parseFloat(n);
                        count++;
                    } catch (NumberFormatException e) {
                    }
                }
                element.setOrder(v);
            } else if (property.compareTo("kernelmatrix") == 0) {
                // Tokens that fail to parse are left out of the list, so a 3x3 kernel written with
                // a stray double space still yields nine numbers.
                vals = value.split(" ");
                kernelMatrix = new ArrayList<>();
                count = 0;
                for (String n : vals) {
                    try {
                        kernelMatrix.add(Float.parseFloat(n));
                    } catch (NumberFormatException e) {
                    }
                }
                element.setKernelMatrix(kernelMatrix);
            } else if (property.compareTo("divisor") == 0) {
                try {
                    element.setDivisor(Float.parseFloat(value));
                } catch (NumberFormatException e) {
                }
            } else if (property.compareTo("bias") == 0) {
                try {
                    element.setBias(Float.parseFloat(value));
                } catch (NumberFormatException e) {
                }
            } else if (property.compareTo("targetx") == 0) {
                try {
                    // Integer.parseInt rejects fractions, so targetx="1.5" throws, is caught, and
                    // leaves the target unset.
                    element.setTargetX(Integer.parseInt(value));
                } catch (NumberFormatException e) {
                }
            } else if (property.compareTo("targety") == 0) {
                try {
                    element.setTargetY(Integer.parseInt(value));
                } catch (NumberFormatException e) {
                }
            } else if (property.compareTo("edgemode") == 0) {
                element.setEdgeMode(attFactory.createFilterEdgeMode(value));
            } else if (property.compareTo("kernelunitlength") == 0) {
                vals = value.split(" ");
                v = new float[vals.length];
                count = 0;
                for (String n : vals) {
                    try {
                        v[count] = Float.parseFloat(n);
                        count++;
                    } catch (NumberFormatException e) {
                    }
                }
                element.setKernelUnitLength(v);
            }
        }
        return true;
    }

    /**
     * Diffuse lighting reads in, surfacescale, diffuseconstant and kernelunitlength; the light
     * source is a child element, which startElement does not build.
     */
    private boolean setFeDiffuseLightingProperties(Comet_FeDiffuseLighting element, String[] attributes) {
        String property = "";
        String value = "";
        String[] vals = null;
        float[] v = null;
        int count = 0;
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setFilterPrimitivProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("in") == 0) {
                element.setIn(attFactory.createFilterIn(value, "in"));
            } else if (property.compareTo("surfacescale") == 0) {
                try {
                    element.setSurfaceScale(Float.parseFloat(value));
                } catch (NumberFormatException e) {
                }
            } else if (property.compareTo("diffuseconstant") == 0) {
                try {
                    element.setDiffuseConstant(Float.parseFloat(value));
                } catch (NumberFormatException e) {
                }
            } else if (property.compareTo("kernelunitlength") == 0) {
                // Same packing as in the convolve matrix: failed tokens leave zeros at the end of
                // the array instead of in their own place.
                vals = value.split(" ");
                v = new float[vals.length];
                count = 0;
                for (String n : vals) {
                    try {
                        v[count] = Float.parseFloat(n);
                        count++;
                    } catch (NumberFormatException e) {
                    }
                }
                element.setKernelUnitLength(v);
            }
        }
        return true;
    }

    /**
     * scale is parsed as a float, and the channel selectors go through the factory inside a
     * NumberFormatException guard.
     */
    private boolean setFeDisplacementMapProperties(Comet_FeDisplacementMap element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setFilterPrimitivProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("in") == 0) {
                element.setIn(attFactory.createFilterIn(value, "in"));
            }
            if (property.compareTo("in2") == 0) {
                element.setIn2(attFactory.createFilterIn(value, "in2"));
            } else if (property.compareTo("scale") == 0) {
                try {
                    element.setScale(Float.parseFloat(value));
                } catch (NumberFormatException e) {
                }
            } else if (property.compareTo("xchannelselector") == 0) {
                try {
                    element.setxChannelSelector(attFactory.createFilterChannelSelector(value));
                } catch (NumberFormatException e) {
                }
            } else if (property.compareTo("ychannelselector") == 0) {
                try {
                    element.setyChannelSelector(attFactory.createFilterChannelSelector(value));
                } catch (NumberFormatException e) {
                }
            }

        }
        return true;
    }

    /**
     * stdDeviation may hold one or two numbers; for example "2" gives [2.0] and "2 3" gives [2.0,
     * 3.0].
     */
    private boolean setFeGaussianBlurProperties(Comet_FeGaussianBlur element, String[] attributes) {
        String property = "";
        String value = "";
        String[] vals = null;
        ArrayList<Float> v = null;
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setFilterPrimitivProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("in") == 0) {
                element.setIn(attFactory.createFilterIn(value, "in"));
            } else if (property.compareTo("stddeviation") == 0) {
                vals = value.split(" ");
                v = new ArrayList<>();
                for (String n : vals) {
                    try {
                        v.add(Float.parseFloat(n));
                    } catch (NumberFormatException e) {
                    }
                }
                element.setStdDeviation(v);
            }
        }
        return true;
    }

    /**
     * Turbulence reads its type through the factory, basefrequency as a float array, numoctaves as
     * an integer, seed as a float and stitchtiles as text.
     */
    private boolean setFeTurbulenceProperties(Comet_FeTurbulence element, String[] attributes) {
        String property = "";
        String value = "";
        String[] vals = null;
        float[] v = null;
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setFilterPrimitivProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("in") == 0) {
                element.setIn(attFactory.createFilterIn(value, "in"));
            } else if (property.compareTo("type") == 0) {
                element.setTurbulenceType(attFactory.createFilterTurbulenceType(value));
            } else if (property.compareTo("basefrequency") == 0) {
                // Each number is stored at its own index, so a failed token leaves 0.0 in its
                // place: "0.05 x" gives [0.05, 0.0].
                vals = value.split(" ");
                v = new float[vals.length];
                for (int j = 0; j < vals.length; j++) {
                    try {
                        v[j] = Float.parseFloat(vals[j]);
                    } catch (NumberFormatException e) {
                    }
                }
                element.setBaseFrequency(v);
            } else if (property.compareTo("numoctaves") == 0) {
                try {
                    // IllegalArgumentException is the parent type of NumberFormatException, so a
                    // bad number is caught here and reported on standard output instead of being
                    // thrown.
                    element.setNumOctaves(Integer.parseInt(value));
                } catch (IllegalArgumentException ex) {
                    System.out.println("can not parse numoctaves value: " + value);
                }
            } else if (property.compareTo("seed") == 0) {
                try {
                    element.setSeed(Float.parseFloat(value));
                } catch (IllegalArgumentException ex) {
                    System.out.println("can not parse numoctaves value: " + value);
                }
            } else if (property.compareTo("stitchtiles") == 0) {
                element.setStitchTiles(value);
            }
        }
        return true;
    }

    /**
     * The path data d is stored as unparsed text; pathlength is read as a float and left unset if
     * it fails to parse.
     */
    private boolean setPathProperties(Comet_Path element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setGraphicsProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("d") == 0) {
                element.setD(value);
            } else if (property.compareTo("pathlength") == 0) {
                try {
                    element.setPathLength(Float.parseFloat(value));
                } catch (NumberFormatException e) {
                }
            } else if (property.compareTo("marker-start") == 0) {
                element.setMarkerStart(attFactory.createMarkerStart(value, site.getInternalSite()));
            } else if (property.compareTo("marker-mid") == 0) {
                element.setMarkerMid(attFactory.createMarkerMid(value, site.getInternalSite()));
            } else if (property.compareTo("marker-end") == 0) {
                element.setMarkerEnd(attFactory.createMarkerEnd(value, site.getInternalSite()));
            }
        }
        return true;
    }

    private boolean setPolygonProperties(Comet_Polygon element, String[] attributes) {
        // The call compiles only because Comet_Polygon is a subtype of Comet_Polyline, so a
        // polygon reads its points and markers exactly as a polyline does.
        return setPolylineProperties(element, attributes);
    }

    /**
     * Points are added through addPoint as they are parsed, so a second points pair on the same
     * element, for example one from a style, adds to the first instead of replacing it.
     */
    private boolean setPolylineProperties(Comet_Polyline element, String[] attributes) {
        String property = "";
        String value = "";
        String[] list = null;
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setGraphicsProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("points") == 0) {
                // The numbers are separated by white space and/or commas and taken in pairs. For
                // example, "10,20 30,40" and "10 20  30 40" both add (10, 20) and then (30, 40). A
                // pair that fails to parse is skipped, and an odd last number is ignored.
                list = value.trim().split("[\\s,]+");
                // The bound j + 1 < length stops before an unpaired last number, so "10 20 30"
                // adds only (10, 20).
                for (int j = 0; j + 1 < list.length; j += 2) {
                    try {
                        element.addPoint(Float.parseFloat(list[j]), Float.parseFloat(list[j + 1]));
                    } catch (NumberFormatException e) {
                    }
                }
            } else if (property.compareTo("marker-start") == 0) {
                element.setMarkerStart(attFactory.createMarkerStart(value, site.getInternalSite()));
            } else if (property.compareTo("marker-mid") == 0) {
                element.setMarkerMid(attFactory.createMarkerMid(value, site.getInternalSite()));
            } else if (property.compareTo("marker-end") == 0) {
                element.setMarkerEnd(attFactory.createMarkerEnd(value, site.getInternalSite()));
            }
        }
        return true;
    }

    /**
     * A radial gradient stores its centre cx and cy, focal point fx and fy, and radius r as
     * lengths after the shared gradient handling.
     */
    private boolean setRadialGradientProperties(Comet_RadialGradient element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setGradientProperty(element, property, value)) {
                continue;
            }

            switch (property.charAt(0)) {
                case 'c': {
                    if (property.compareTo("cx") == 0) {
                        element.setCx(Comet_Length.parseLength(value));
                    } else if (property.compareTo("cy") == 0) {
                        element.setCy(Comet_Length.parseLength(value));
                    }
                    break;
                }
                case 'f': {
                    if (property.compareTo("fx") == 0) {
                        element.setFx(Comet_Length.parseLength(value));
                    } else if (property.compareTo("fy") == 0) {
                        element.setFy(Comet_Length.parseLength(value));
                    }
                    break;
                }
                case 'r': {
                    if (property.compareTo("r") == 0) {
                        element.setR(Comet_Length.parseLength(value));
                    }
                    break;
                }
            }

        }
        return true;
    }

    /**
     * A rect takes the graphics attributes and then its position, size and corner radii rx and ry,
     * all parsed as lengths.
     */
    private boolean setRectProperties(Comet_Rect element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setGraphicsProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("x") == 0) {
                element.setX(Comet_Length.parseLength(value));
            } else if (property.compareTo("y") == 0) {
                element.setY(Comet_Length.parseLength(value));
            } else if (property.compareTo("width") == 0) {
                element.setWidth(Comet_Length.parseLength(value));
            } else if (property.compareTo("height") == 0) {
                element.setHeight(Comet_Length.parseLength(value));
            } else if (property.compareTo("rx") == 0) {
                element.setRX(Comet_Length.parseLength(value));
            } else if (property.compareTo("ry") == 0) {
                element.setRY(Comet_Length.parseLength(value));
            }
        }
        return true;
    }

    /**
     * foreignObject gets only the core attributes and its box x, y, width and height; it does not
     * go through the graphics helper.
     */
    private boolean setForeignObjectProperties(Comet_ForeignObject element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (property.compareTo("x") == 0) {
                element.setX(Comet_Length.parseLength(value));
            } else if (property.compareTo("y") == 0) {
                element.setY(Comet_Length.parseLength(value));
            } else if (property.compareTo("width") == 0) {
                element.setWidth(Comet_Length.parseLength(value));
            } else if (property.compareTo("height") == 0) {
                element.setHeight(Comet_Length.parseLength(value));
            }
        }
        return true;
    }

    /**
     * A div keeps its box as lengths and its xmlns attribute as raw text, since it comes from
     * embedded non-SVG content.
     */
    private boolean setDivProperties(Comet_Div element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (property.compareTo("x") == 0) {
                element.setX(Comet_Length.parseLength(value));
            } else if (property.compareTo("y") == 0) {
                element.setY(Comet_Length.parseLength(value));
            } else if (property.compareTo("width") == 0) {
                element.setWidth(Comet_Length.parseLength(value));
            } else if (property.compareTo("height") == 0) {
                element.setHeight(Comet_Length.parseLength(value));
            } else if (property.compareTo("xmlns") == 0) {
                element.setXMLNS(value);
            }
        }
        return true;
    }

    /**
     * An iframe is handled like a div, with src also stored as raw text rather than parsed as an
     * IRI.
     */
    private boolean setIFrameProperties(Comet_IFrame element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (property.compareTo("x") == 0) {
                element.setX(Comet_Length.parseLength(value));
            } else if (property.compareTo("y") == 0) {
                element.setY(Comet_Length.parseLength(value));
            } else if (property.compareTo("width") == 0) {
                element.setWidth(Comet_Length.parseLength(value));
            } else if (property.compareTo("height") == 0) {
                element.setHeight(Comet_Length.parseLength(value));
            } else if (property.compareTo("xmlns") == 0) {
                element.setXMLNS(value);
            } else if (property.compareTo("src") == 0) {
                element.setSrc(value);
            }
        }
        return true;
    }


    /**
     * A video keeps its box as lengths, its href parsed as an IRI, and type, repeatcount and
     * audio-level as raw text.
     */
    private boolean setVideoProperties(Comet_Video element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (property.compareTo("x") == 0) {
                element.setX(Comet_Length.parseLength(value));
            } else if (property.compareTo("y") == 0) {
                element.setY(Comet_Length.parseLength(value));
            } else if (property.compareTo("width") == 0) {
                element.setWidth(Comet_Length.parseLength(value));
            } else if (property.compareTo("height") == 0) {
                element.setHeight(Comet_Length.parseLength(value));
            } else if (property.compareTo("xlink:href") == 0) {
                element.setXlinkHref(Comet_IRI.parseIRI(value, site.getInternalSite()));
            } else if (property.compareTo("type") == 0) {
                element.setVideotype(value);
            } else if (property.compareTo("repeatcount") == 0) {
                element.setRepeatcount(value);
            } else if (property.compareTo("audio-level") == 0) {
                element.setAudiolevel(value);
            }
        }
        return true;
    }

    /**
     * A stop gets the core attributes, then color, stop-color and stop-opacity through the
     * factory, and offset as either a percentage or a plain number.
     */
    private boolean setStopProperties(Comet_Stop element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (property.compareTo("color") == 0) {
                element.setColor(attFactory.createColor(value));
            } else if (property.compareTo("stop-color") == 0) {
                element.setStopColor(attFactory.createStopColor(value));
            } else if (property.compareTo("stop-opacity") == 0) {
                element.setStopOpacity(attFactory.createStopOpacity(value));
            } else if (property.compareTo("offset") == 0) {
                // With a percent sign the number must be a whole number: "50%" gives
                // setOffsetPercent(50), "50.5%" fails Integer.parseInt and is ignored, and "0.5"
                // without a sign gives setOffset(0.5).
                if (value.contains("%")) {
                    try {
                        value = value.replace("%", "");
                        element.setOffsetPercent(Integer.parseInt(value));
                    } catch (NumberFormatException e) {
                    }
                } else {
                    try {
                        element.setOffset(Float.parseFloat(value));
                    } catch (NumberFormatException e) {
                    }
                }
            }
        }
        return true;
    }

    /**
     * Text gets the core attributes and then the text presentation attributes from
     * setTextContentProp, which covers fill, stroke, fonts and spacing; position, rotate, dx, dy
     * and textlength are parsed as lengths.
     */
    private boolean setTextProperties(Comet_Text element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setTextContentProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("x") == 0) {
                element.setX(Comet_Length.parseLength(value));
            } else if (property.compareTo("y") == 0) {
                element.setY(Comet_Length.parseLength(value));
            } else if (property.compareTo("rotate") == 0) {
                element.setRotate(Comet_Length.parseLength(value));
            } else if (property.compareTo("dx") == 0) {
                element.setDx(Comet_Length.parseLength(value));
            } else if (property.compareTo("dy") == 0) {
                element.setDy(Comet_Length.parseLength(value));
            } else if (property.compareTo("textlength") == 0) {
                element.setTextLength(Comet_Length.parseLength(value));
            } else if (property.compareTo("lengthadjust") == 0) {
                element.setLengthAdjust(value);
            } else if (property.compareTo("transform") == 0) {
                element.setTransform(value);
            }
        }
        return true;
    }

    /**
     * A tspan adds baseline alignment through setTextContentChildProp on top of what text accepts,
     * but has no textlength, lengthadjust or transform.
     */
    private boolean setTSpanProperties(Comet_TSpan element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setTextContentProp(element, property, value)) {
                continue;
            }

            if (setTextContentChildProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("x") == 0) {
                element.setX(Comet_Length.parseLength(value));
            } else if (property.compareTo("y") == 0) {
                element.setY(Comet_Length.parseLength(value));
            } else if (property.compareTo("rotate") == 0) {
                element.setRotate(Comet_Length.parseLength(value));
            } else if (property.compareTo("dx") == 0) {
                element.setDx(Comet_Length.parseLength(value));
            } else if (property.compareTo("dy") == 0) {
                element.setDy(Comet_Length.parseLength(value));
            }

        }
        return true;
    }

    /**
     * use takes the graphics attributes, its box as lengths, transform as text and its link
     * attributes, with actuate, arcrole, href and role parsed as IRIs.
     */
    private boolean setUseProperties(Comet_Use element, String[] attributes) {
        String property = "";
        String value = "";
        for (int i = 0; i < attributes.length; i += 2) {
            property = attributes[i].toLowerCase().trim();
            value = attributes[i + 1];
            if (value == null || value.compareTo("null") == 0) {
                continue;
            }

            if (setProp(element, property, value) == true) {
                continue;
            }

            if (setGraphicsProp(element, property, value)) {
                continue;
            }

            if (property.compareTo("x") == 0) {
                element.setX(Comet_Length.parseLength(value));
            } else if (property.compareTo("y") == 0) {
                element.setY(Comet_Length.parseLength(value));
            } else if (property.compareTo("width") == 0) {
                element.setWidth(Comet_Length.parseLength(value));
            } else if (property.compareTo("height") == 0) {
                element.setHeight(Comet_Length.parseLength(value));
            } else if (property.compareTo("transform") == 0) {
                element.setTransform(value);
            } else if (property.compareTo("xlink:actuate") == 0) {
                element.setXlinkActuate(Comet_IRI.parseIRI(value, site.getInternalSite()));
            } else if (property.compareTo("xlink:arcrole") == 0) {
                element.setXlinkArcrole(Comet_IRI.parseIRI(value, site.getInternalSite()));
            } else if (property.compareTo("xlink:href") == 0) {
                element.setXlinkHref(Comet_IRI.parseIRI(value, site.getInternalSite()));
            } else if (property.compareTo("xlink:role") == 0) {
                element.setXlinkRole(Comet_IRI.parseIRI(value, site.getInternalSite()));
            } else if (property.compareTo("xlink:title") == 0) {
                element.setXlinkTitle(value);
            } else if (property.compareTo("xlink:type") == 0) {
                element.setXlinkType(value);
            } else if (property.compareTo("xlink:show") == 0) {
                element.setXlinkShow(value);
            }
        }
        return true;
    }

    /**
     * Handles the core attributes that every element type accepts, and is used by every setter
     * above. Only the id branch returns true, so for the other names matched here the caller still
     * tests the name against its own list.
     */
    private boolean setProp(AComet_Element element, String prop, String value) {
        if (prop.compareTo("id") == 0) {
            element.setId(value);
            return true;
        } else if (prop.compareTo("xml:base") == 0) {
            // xml:base is parsed as an IRI against the internal site; xml:lang and xml:space are
            // stored as raw text.
            element.setXmlBase(Comet_IRI.parseIRI(value, site.getInternalSite()));
        } else if (prop.compareTo("xml:lang") == 0) {
            element.setXmlLang(value);
        } else if (prop.compareTo("xml:space") == 0) {
            element.setXmlSpace(value);
        } else if (prop.compareTo("requiredfeature") == 0) {
            element.setRequiredFeature(attFactory.createRequiredFeature(value));
        } else if (prop.compareTo("requiredextensions") == 0) {
            element.setRequiredExtensions(attFactory.createRequiredExtensions(value, site.getInternalSite()));
        } else if (prop.compareTo("class") == 0) {
            element.setClass_(value);
        }
        return false;
    }

    /**
     * Graphics attributes are tried first, and the checks below run only for names that
     * setGraphicsProp did not claim; enable-background and externalresourcesrequired are handled
     * only here.
     */
    private boolean setContainerProp(AComet_ContainerElement element, String prop, String value) {
        if (setGraphicsProp(element, prop, value)) {
            return true;
        }

        switch (prop.charAt(0)) {
            case 'c': {
                if (prop.compareTo("clip-path") == 0) {
                    element.setClipPath(attFactory.createClipPath(value, site.getInternalSite()));
                    return true;
                } else if (prop.compareTo("color-interpolation") == 0) {
                    element.setColorInterpolation(attFactory.createColorInterpolation(value));
                    return true;
                } else if (prop.compareTo("cursor") == 0) {
                    element.setCursor(attFactory.createCursor(value, site.getInternalSite()));
                    return true;
                }
                break;
            }
            case 'e': {
                if (prop.compareTo("enable-background") == 0) {
                    element.setEnableBackground(attFactory.createEnableBackground(value));
                    return true;
                } else if (prop.compareTo("externalresourcesrequired") == 0) {
                    element.setExternalResourcesRequired(attFactory.createExternalResourcesRequired(value));
                    return true;
                }

                break;
            }
            case 'f': {
                if (prop.compareTo("filter") == 0) {
                    element.setFilter(attFactory.createFilter(value, site.getInternalSite()));
                    return true;
                }
                break;
            }
            case 'm': {
                if (prop.compareTo("mask") == 0) {
                    element.setMask(attFactory.createMask(value, site.getInternalSite()));
                    return true;
                }
                break;
            }
            case 'o': {
                if (prop.compareTo("opacity") == 0) {
                    element.setOpacity(attFactory.createOpacity(value));
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Dispatches on the first letter of the lowercased name and returns true when it has stored
     * the value. Names it does not know return false so that the caller can try its own list.
     */
    private boolean setGraphicsProp(AComet_GraphicsElement element, String prop, String value) {
        switch (prop.charAt(0)) {
            case 'c': {
                if (prop.compareTo("clip-path") == 0) {
                    element.setClipPath(attFactory.createClipPath(value, site.getInternalSite()));
                    return true;
                } else if (prop.compareTo("clip-rule") == 0) {
                    element.setClipRule(attFactory.createClipRule(value));
                    return true;
                } else if (prop.compareTo("color-interpolation") == 0) {
                    element.setColorInterpolation(attFactory.createColorInterpolation(value));
                    return true;
                } else if (prop.compareTo("color-rendering") == 0) {
                    element.setColorRendering(attFactory.createColorRendering(value));
                    return true;
                } else if (prop.compareTo("cursor") == 0) {
                    element.setCursor(attFactory.createCursor(value, site.getInternalSite()));
                    return true;
                }
                break;
            }
            case 'd': {
                if (prop.compareTo("display") == 0) {
                    element.setDisplay(attFactory.createDisplay(value));
                    return true;
                }
            }
            case 'f': {
                if (prop.compareTo("fill") == 0) {
                    // fill is the only attribute here that also receives the id map, so the fill
                    // setter can look up an element the paint refers to by id.
                    element.setFill(attFactory.createFill(value, site.getInternalSite()), elements);
                    return true;
                } else if (prop.compareTo("fill-rule") == 0) {
                    element.setFillRule(attFactory.createFillRule(value));
                    return true;
                } else if (prop.compareTo("fill-opacity") == 0) {
                    element.setFillOpacity(attFactory.createFillOpacity(value));
                    return true;
                } else if (prop.compareTo("filter") == 0) {
                    element.setFilter(attFactory.createFilter(value, site.getInternalSite()));
                    return true;
                }
                break;
            }
            case 'm': {
                if (prop.compareTo("mask") == 0) {
                    element.setMask(attFactory.createMask(value, site.getInternalSite()));
                    return true;
                }
                break;
            }
            case 'o': {
                if (prop.compareTo("opacity") == 0) {
                    element.setOpacity(attFactory.createOpacity(value));
                    return true;
                }
                break;
            }
            case 'p': {
                if (prop.compareTo("pointer-events") == 0) {
                    element.setPointerEvents(attFactory.createPointerEvents(value));
                    return true;
                }
                break;
            }
            case 's': {
                if (prop.compareTo("shape-rendering") == 0) {
                    element.setShapeRendering(attFactory.createShapeRendering(value));
                    return true;
                } else if (prop.compareTo("stroke") == 0) {
                    // Stroke, like fill, can reference a paint server by IRI, so it is parsed
                    // against the internal site; the other stroke properties need only the value.
                    element.setStroke(attFactory.createStroke(value, site.getInternalSite()));
                    return true;
                } else if (prop.compareTo("stroke-width") == 0) {
                    element.setStrokeWidth(attFactory.createStrokeWidth(value));
                    return true;
                } else if (prop.compareTo("stroke-dasharray") == 0) {
                    element.setStrokeDasharray(attFactory.createStrokeDasharray(value));
                    return true;
                } else if (prop.compareTo("stroke-dashoffset") == 0) {
                    element.setStrokeDashoffset(attFactory.createStrokeDashoffset(value));
                    return true;
                } else if (prop.compareTo("stroke-linecap") == 0) {
                    element.setStrokeLinecap(attFactory.createStrokeLinecap(value));
                    return true;
                } else if (prop.compareTo("stroke-linejoin") == 0) {
                    element.setStrokeLinejoin(attFactory.createStrokeLinejoin(value));
                    return true;
                } else if (prop.compareTo("stroke-miterlimit") == 0) {
                    element.setStrokeMiterlimit(attFactory.createStrokeMiterlimit(value));
                    return true;
                } else if (prop.compareTo("stroke-opacity") == 0) {
                    element.setStrokeOpacity(attFactory.createStrokeOpacity(value));
                    return true;
                }
                break;
            }
            case 't': {
                if (prop.compareTo("transform") == 0) {
                    // The transform list is stored as raw text, and any parsing of it happens in
                    // the element.
                    element.setTransform(value);
                    return true;
                }
                break;
            }
            case 'v': {
                if (prop.compareTo("visibility") == 0) {
                    element.setVisibility(attFactory.createVisibility(value));
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * Covers the two baseline attributes that only a tspan accepts; setTSpanProperties calls it
     * after setTextContentProp.
     */
    private boolean setTextContentChildProp(AComet_TextContentChildElement element, String prop, String value) {
        switch (prop.charAt(0)) {
            case 'a': {
                if (prop.compareTo("alignment-baseline") == 0) {
                    element.setAlignmentBaseline(attFactory.createAlignmentBaseline(value));
                    return true;
                }
                break;
            }
            case 'b': {
                if (prop.compareTo("baseline-shift") == 0) {
                    element.setBaselineShift(attFactory.createBaselineShift(value));
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * The presentation attributes for text content. It mirrors the graphics helper for fill and
     * stroke, but the fill setter here gets no id map, and it adds the font, glyph, spacing,
     * direction and text rendering names.
     */
    private boolean setTextContentProp(AComet_TextContentElement element, String prop, String value) {
        switch (prop.charAt(0)) {
            case 'd': {
                if (prop.compareTo("direction") == 0) {
                    element.setDirection(attFactory.createDirection(value));
                    return true;
                } else if (prop.compareTo("display") == 0) {
                    element.setDisplay(attFactory.createDisplay(value));
                    return true;
                } else if (prop.compareTo("dominant-baseline") == 0) {
                    element.setDominantBaseline(attFactory.createDominantBaseline(value));
                    return true;
                }
                break;
            }
            case 'f': {
                if (prop.compareTo("fill") == 0) {
                    element.setFill(attFactory.createFill(value, site.getInternalSite()));
                    return true;
                } else if (prop.compareTo("fill-rule") == 0) {
                    element.setFillRule(attFactory.createFillRule(value));
                    return true;
                } else if (prop.compareTo("fill-opacity") == 0) {
                    element.setFillOpacity(attFactory.createFillOpacity(value));
                    return true;
                } else if (prop.compareTo("font-family") == 0) {
                    element.setFontFamily(attFactory.createFontFamily(value));
                    return true;
                } else if (prop.compareTo("font-size") == 0) {
                    element.setFontSize(attFactory.createFontSize(value));
                    return true;
                } else if (prop.compareTo("font-size-adjust") == 0) {
                    element.setFontSizeAdjust(attFactory.createFontSizeAdjust(value));
                    return true;
                } else if (prop.compareTo("font-stretch") == 0) {
                    element.setFontStretch(attFactory.createFontStretch(value));
                    return true;
                } else if (prop.compareTo("font-style") == 0) {
                    element.setFontStyle(attFactory.createFontStyle(value));
                    return true;
                } else if (prop.compareTo("font-variant") == 0) {
                    element.setFontVariant(attFactory.createFontVariant(value));
                    return true;
                } else if (prop.compareTo("font-weight") == 0) {
                    element.setFontWeight(attFactory.createFontWeight(value));
                    return true;
                }
                break;
            }
            case 'g': {
                if (prop.compareTo("glyph-orientation-horizontal") == 0) {
                    element.setGlyphOriHorizontal(attFactory.createGlyphOrientationHorizontal(value));
                    return true;
                } else if (prop.compareTo("glyph-orientation-vertical") == 0) {
                    element.setGlyphOriVertical(attFactory.createGlyphOrientationVertical(value));
                    return true;
                }
                break;
            }
            case 'k': {
                if (prop.compareTo("kerning") == 0) {
                    element.setKerning(attFactory.createKerning(value));
                    return true;
                }
                break;
            }
            case 'l': {
                if (prop.compareTo("letter-spacing") == 0) {
                    element.setLetterSpacing(attFactory.createLetterSpacing(value));
                    return true;
                }
                break;
            }
            case 'o': {
                if (prop.compareTo("opacity") == 0) {
                    element.setOpacity(attFactory.createOpacity(value));
                    return true;
                }
                break;
            }

            case 's': {
                if (prop.compareTo("stroke") == 0) {
                    element.setStroke(attFactory.createStroke(value, site.getInternalSite()));
                    return true;
                } else if (prop.compareTo("stroke-dasharray") == 0) {
                    element.setStrokeDasharray(attFactory.createStrokeDasharray(value));
                    return true;
                } else if (prop.compareTo("stroke-dashoffset") == 0) {
                    element.setStrokeDashoffset(attFactory.createStrokeDashoffset(value));
                    return true;
                } else if (prop.compareTo("stroke-linejoin") == 0) {
                    element.setStrokeLinejoin(attFactory.createStrokeLinejoin(value));
                    return true;
                } else if (prop.compareTo("stroke-linecap") == 0) {
                    element.setStrokeLinecap(attFactory.createStrokeLinecap(value));
                    return true;
                } else if (prop.compareTo("stroke-miterlimit") == 0) {
                    element.setStrokeMiterlimit(attFactory.createStrokeMiterlimit(value));
                    return true;
                } else if (prop.compareTo("stroke-opacity") == 0) {
                    element.setStrokeOpacity(attFactory.createStrokeOpacity(value));
                    return true;
                } else if (prop.compareTo("stroke-width") == 0) {
                    element.setStrokeWidth(attFactory.createStrokeWidth(value));
                    return true;
                }
                break;
            }
            case 't': {
                if (prop.compareTo("text-anchor") == 0) {
                    element.setTextAnchor(attFactory.createTextAnchor(value));
                    return true;
                } else if (prop.compareTo("text-decoration") == 0) {
                    element.setTextDecoration(attFactory.createTextDecoration(value));
                    return true;
                } else if (prop.compareTo("text-rendering") == 0) {
                    element.setTextRendering(attFactory.createTextRendering(value));
                    return true;
                }
                break;
            }
            case 'u': {
                if (prop.compareTo("unicode-bidi") == 0) {
                    element.setUniCodeBidi(attFactory.createUnicodeBidi(value));
                    return true;
                }
                break;
            }
            case 'v': {
                if (prop.compareTo("visibility") == 0) {
                    element.setVisibility(attFactory.createVisibility(value));
                    return true;
                }
                break;
            }
            case 'w': {
                if (prop.compareTo("word-spacing") == 0) {
                    element.setWordSpacing(attFactory.createWordSpacing(value));
                    return true;
                } else if (prop.compareTo("writing-mode") == 0) {
                    element.setWritingMode(attFactory.createWritingMode(value));
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * The region and result name shared by every filter primitive; result is kept as text so that
     * a later primitive's in can refer to it by name.
     */
    private boolean setFilterPrimitivProp(AComet_FilterPrimitiveElement element, String prop, String value) {
        if (prop.compareTo("x") == 0) {
            element.setX(Comet_Length.parseLength(value));
            return true;
        } else if (prop.compareTo("y") == 0) {
            element.setY(Comet_Length.parseLength(value));
            return true;
        } else if (prop.compareTo("width") == 0) {
            element.setWidth(Comet_Length.parseLength(value));
            return true;
        } else if (prop.compareTo("height") == 0) {
            element.setHeight(Comet_Length.parseLength(value));
            return true;
        } else if (prop.compareTo("result") == 0) {
            element.setResult(value);
            return true;
        }

        return false;
    }

    /**
     * Flattens an element's attributes into alternating names and values for the setters.
     * Declarations in a style attribute are split into pairs of their own, and any other attribute
     * is added only if its name is not already in the list.
     */
    private String[] parseStyle(Attributes attributes) {
        ArrayList<String> attrs = new ArrayList<>();
        for (int i = 0; i < attributes.getLength(); i++) {
            String property = attributes.getQName(i);
            // The style check uses the qualified name as written, so it is case-sensitive, unlike
            // the later property matching.
            if (property.compareTo("style") == 0) {

                String style = attributes.getValue(i).trim();
                String props[] = null;
                // The text is split on semicolons, so "fill:red;stroke:blue;" gives three parts,
                // and the empty last part is skipped by the isEmpty check below.
                String declarations[] = style.split(";");
                for (int j = 0; j < declarations.length; j++) {
                    try {
                        if (!declarations[j].trim().isEmpty()) {
                            props = declarations[j].trim().split(":");
                            // Each declaration is split on colons: "fill: red" adds the name
                            // "fill" and the value " red", whose leading space is passed on to the
                            // setters untouched.
                            attrs.add(props[0]);
                            attrs.add(props[1]);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // A declaration without a colon, such as "bold", makes props[1] fail; the
                        // error is logged and the loop moves on to the next declaration.
                        Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, e);
                    }
                }
            } else if (!attrs.contains(property)) {
                // In both attribute orders the style value is the last one handed to the setters:
                // if style comes first, a later fill attribute is skipped because fill is already
                // listed, and if fill comes first, the style pair follows it and overwrites it.
                attrs.add(property);
                attrs.add(attributes.getValue(i));
            }
        }
        // The array always has an even length when every declaration had a colon, which the
        // setters' step of two relies on.
        return attrs.toArray(new String[attrs.size()]);
    }

    /**
     * Resolves id references once the whole document has been read, so targets declared after
     * their users, such as a gradient in defs at the end, are found. It has to be called after
     * parsing, because elements registered later would otherwise be missing from the map.
     */
    public void connectReferences() {
        AComet_Element target = null;
        for (AComet_Element element : elements.values()) {
            if (element instanceof AComet_GraphicsElement) {
                AComet_GraphicsElement el = (AComet_GraphicsElement) element;
                // Only a fill of the paint kind whose paint is a FuncIRI, such as url(#grad), has
                // a target to resolve; colours and keywords are left alone.
                if (el.getFill() != null && el.getFill().getEnumValue() == Comet_Fill.Comet_Fill_Enum.PAINT) {
                    if (el.getFill().getValue().getEnumValue() == Comet_Paint.Comet_Paint_Enum.FUNCIRI) {
                        Comet_FuncIRI firi = el.getFill().getValue().getIriFill();
                        if (firi != null && firi.getTarget() != null) {
                            // Every # in the target id is removed before the lookup, so "#grad" is
                            // looked up as "grad", which is how ids are registered in
                            // startElement. An id with no entry yields a null target.
                            target = elements.get(firi.getTarget().getTargetId("").replace("#", ""));
                            firi.getTarget().setTarget(target);
                        }

                    }
                }
            } else if (element instanceof Comet_Gradient) {
                // A gradient links to the element named by the first of href, arcrole and role
                // that has a target id; once one is found, the others are not resolved.
                Comet_Gradient el = (Comet_Gradient) element;
                if (el.getXlinkHref() != null && el.getXlinkHref().getTargetId("") != null) {
                    // Resolving href lets a gradient reach another gradient whose stops or
                    // settings it reuses; the lookup strips # the same way as for fills.
                    target = elements.get(el.getXlinkHref().getTargetId("").replace("#", ""));
                    el.getXlinkHref().setTarget(target);
                } else if (el.getXlinkArcrole() != null && el.getXlinkArcrole().getTargetId("") != null) {
                    target = elements.get(el.getXlinkArcrole().getTargetId("").replace("#", ""));
                    el.getXlinkArcrole().setTarget(target);
                } else if (el.getXlinkRole() != null && el.getXlinkRole().getTargetId("") != null) {
                    target = elements.get(el.getXlinkRole().getTargetId("").replace("#", ""));
                    el.getXlinkRole().setTarget(target);
                }
            }
        }
    }
}
