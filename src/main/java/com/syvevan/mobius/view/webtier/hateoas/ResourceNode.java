package com.syvevan.mobius.view.webtier.hateoas;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for resource tree node, contains links, children and related functions.
 * A hal collection of references to other resources.
 *
 * @param <T> - generic resource object wrapper. Used to build an output hal+json document
 */
public class ResourceNode<T> extends Resource<T> {

    /**
     * Null until a child is added or set; eachNode and toString accept a null list.
     */
    private List<ResourceNode<T>> children;

    public ResourceNode() {

    }

    public ResourceNode(List<ResourceNode<T>> children) {
        this.children = children;
    }

    public ResourceNode(T content) {
        super(content);
    }

    public ResourceNode(T content, List<ResourceNode<T>> children) {
        super(content);
        this.children = children;
    }

    public ResourceNode(T content, List<Link> links, List<ResourceNode<T>> children) {
        super(content, links);
        this.children = children;
    }

    /**
     * Build a tree out of root node, using children accessor function
     *
     * @param root             tree root
     * @param childrenAccessor
     * @param <T>              regular tree node
     * @return
     */
    public static <T> ResourceNode<T> buildTreeFrom(T root, ChildrenAccessor<T> childrenAccessor) {
        // The given object becomes the root content, and its descendants come from
        // childrenAccessor.
        ResourceNode<T> resource = new ResourceNode<>();
        resource.buildTree(root, childrenAccessor);
        return resource;
    }

    /**
     * Build a tree out of root nodes, using children accessor function, the given nodes become children
     * of an empty root node
     *
     * @param contentNodes nodes to be included in root of the tree
     * @param childrenAccessor
     * @param <T>          regular tree node
     * @return
     */
    public static <T> ResourceNode<T> buildTreeFrom(List<T> contentNodes, ChildrenAccessor<T> childrenAccessor) {
        // The returned root has no content and no links; each list element becomes one direct
        // child.
        ResourceNode<T> resource = new ResourceNode<>();
        resource.buildTree(contentNodes, childrenAccessor);
        return resource;
    }

    /**
     * Create a resource tree out of another tree container using content accessor methods
     *
     * @param childrenAccessor
     * @param contentAccessor
     * @param <T>              original content
     * @param <W>              tree nodes container
     * @return tree resource
     */
    public static <T, W> ResourceNode<T> convertTreeFromAnother(W root, ResourceNode.ChildrenAccessor<W> childrenAccessor,
                                                                ResourceNode.ContentAccessor<W, T> contentAccessor) {
        ResourceNode<T> resource = new ResourceNode<>();
        // Unlike buildTreeFrom, null converted content does not stop descent here: children are
        // read from the wrapper, not from the content.
        resource.setContent(contentAccessor.getContent(root));
        convertAndAddChildrenRecursively(resource, root, childrenAccessor, contentAccessor);
        return resource;
    }

    /**
     * Recursively add children from source accessor to resource tree node children
     *
     * @param parent
     * @param parentWrapper
     * @param childrenAccessor
     * @param contentAccessor
     * @param <T>
     * @param <W>
     */
    private static <T, W> void convertAndAddChildrenRecursively(ResourceNode<T> parent, W parentWrapper,
                                                               ChildrenAccessor<W> childrenAccessor,
                                                               ContentAccessor<W, T> contentAccessor) {
        List<W> contentChildren = childrenAccessor.getChildren(parentWrapper);
        // A null child list ends this branch; an empty list ends it too, with no nodes added.
        if (contentChildren == null) {
            return;
        }
        contentChildren.forEach(childWrapper -> {
            ResourceNode<T> childNode = new ResourceNode<>();
            childNode.setContent(contentAccessor.getContent(childWrapper));
            parent.addChild(childNode);
            // Recursion depth equals tree depth and nothing tracks visited nodes, so the accessor
            // must describe a finite tree without cycles.
            convertAndAddChildrenRecursively(childNode, childWrapper, childrenAccessor, contentAccessor);
        });
    }

    /**
     * @param content resource content to set
     * @return same resource with added content
     */
    @Override
    public ResourceNode<T> setContent(T content) {
        return (ResourceNode<T>) super.setContent(content);
    }

    /**
     * Add link to a list of links, could be used in a fluent pipeline style
     *
     * @param link link to add
     * @return same resource with added link
     */
    @Override
    public ResourceNode<T> add(Link link) {
        return (ResourceNode<T>) super.add(link);
    }

    /**
     * @return children
     */
    public List<ResourceNode<T>> getChildren() {
        return children;
    }

    /**
     * @param children children to be set
     * @return same node with children
     */
    public ResourceNode<T> setChildren(List<ResourceNode<T>> children) {
        this.children = children;
        return this;
    }

    /**
     * Add child resource node to a list of children, could be used in a fluent pipeline style
     *
     * @param child child to add
     * @return same resource with added child
     */
    public ResourceNode<T> addChild(ResourceNode<T> child) {
        if (children == null) {
            // Created on the first add, so a node without children keeps null rather than an empty
            // list.
            children = new ArrayList<>();
        }
        children.add(child);
        return this;
    }

    /**
     * Build a full resource tree from resource tree root node, all children will be added recursively
     * using resource node accessor interfaces.
     *
     * @param root             tree root node
     * @param childrenAccessor accessor method
     * @return tree itself
     */
    private ResourceNode<T> buildTree(T root, ChildrenAccessor<T> childrenAccessor) {
        setContent(root);
        addNodesRecursively(this, childrenAccessor);
        return this;
    }

    /**
     * Build a full resource tree from resource tree root nodes, all children will be added recursively to all roots
     * using resource node accessor interfaces.
     *
     * @param contentNodes     root nodes collection
     * @param childrenAccessor accessor method
     * @return tree itself
     */
    private ResourceNode<T> buildTree(List<T> contentNodes, ChildrenAccessor<T> childrenAccessor) {
        for (T contentNode : contentNodes) {
            // A null element still becomes a child node, but it gets no descendants because
            // addNodesRecursively stops on null content.
            ResourceNode<T> childNode = new ResourceNode<>(contentNode);
            this.addChild(childNode);
            this.addNodesRecursively(childNode, childrenAccessor);
        }
        return this;
    }

    /**
     * Recursively add all children from tree node to a resource tree node.
     * Uses resource node children accessor interface.
     *
     * @param parent           parent resource tree node to add children to
     * @param childrenAccessor accessor function
     */
    private void addNodesRecursively(ResourceNode<T> parent, ChildrenAccessor<T> childrenAccessor) {
        // Null content ends descent here, so childrenAccessor is never called with null. The
        // accessor must describe a finite tree without cycles, since nothing tracks visited nodes.
        if (parent.getContent() == null) {
            return;
        }
        List<T> contentChildren = childrenAccessor.getChildren(parent.getContent());
        if (contentChildren == null) {
            return;
        }
        for (T contentChild : contentChildren) {
            ResourceNode<T> childNode = new ResourceNode<>(contentChild);
            parent.addChild(childNode);
            addNodesRecursively(childNode, childrenAccessor);
        }
    }

    /**
     * Go via all the tree nodes recursively and access every node as a parent+child pair.
     * Every iteration it fetches new children nodes, so then one or more nodes could be added in the iteration recursively.
     * Iteration is mutable so if you update content of nodes while iteration it will be changed in the tree.
     *
     * @param processor - pairs processor
     * @return node itself
     */
    public ResourceNode<T> eachNode(TreeNodesProcessor<T> processor) {
        // The root is passed with a null parent, so processors must handle a null parent.
        eachNodeRecursively(null, this, processor);
        return this;
    }

    /**
     * Process children of node using nodes and processor function
     *
     * @param parent    parent node for the child node
     * @param node      node to process children for
     * @param processor interface to access result nodes
     */
    private void eachNodeRecursively(ResourceNode<T> parent, ResourceNode<T> node, TreeNodesProcessor<T> processor) {
        // Pre-order: a node is processed before its children, and its children list is read only
        // afterwards, so children the processor attaches to this node are visited too.
        processor.process(parent, node);
        if (node.getChildren() == null) {
            return;
        }
        for (ResourceNode<T> child : node.getChildren()) {
            eachNodeRecursively(node, child, processor);
        }
    }

    /**
     * String representation of the resource.
     *
     * @return resource string representation
     */
    @Override
    public String toString() {
        return "ResourceNode{" +
                "content=" + getContent() +
                ", links=" + getLinks() +
                ", children=" + children +
                '}';
    }

    /**
     * @param <T> - resource generic
     */
    @FunctionalInterface
    public static interface TreeNodesProcessor<T> {

        /**
         * @param parent
         * @param node
         */
        public void process(Resource<T> parent, Resource<T> node);

    }

    /**
     * @param <T> tree node object
     */
    @FunctionalInterface
    public static interface ChildrenAccessor<T> {

        /**
         * Fetch children from the node object
         *
         * @param node
         */
        public List<T> getChildren(T node);

    }

    /**
     * A regular accessor interface
     *
     * @param <W> wrapper object
     * @param <T> wrapper value
     */
    @FunctionalInterface
    public static interface ContentAccessor<W, T> {

        /**
         * @param wrapper resource we access content of
         * @return wrapper content
         */
        public T getContent(W wrapper);

    }

}
