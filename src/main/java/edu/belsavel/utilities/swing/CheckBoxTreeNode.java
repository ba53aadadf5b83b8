/*
 * Tree node with a three-state checkbox. Checking or unchecking a node pushes that state down
 * through its checkbox-enabled, editable descendants; then each ancestor, up to the root,
 * recomputes its own state from its checkbox-enabled children. Every child and parent must itself
 * be a CheckBoxTreeNode, because the helpers cast them.
 */
package edu.belsavel.utilities.swing;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Extends DefaultMutableTreeNode and implements a tree node with a tri-state checkbox whose
 * state propagates to its children and parents.
 */

public abstract class CheckBoxTreeNode extends DefaultMutableTreeNode {
    
    // Indicates that the checkbox should appear and work
    private final boolean fCheckBoxEnabled;
    
    // Indicates whether or not the checkbox should be enabled
    private boolean fEditable = true;
    
    // Indicates the state of the checkbox
    private TRISTATE_CHECKBOX_STATE fState = TRISTATE_CHECKBOX_STATE.UNCHECKED;
    
    protected enum TRISTATE_CHECKBOX_STATE {
        CHECKED,
        /**
         * A node is PARTIAL when at least one checkbox child is checked or partial, but not all of
         * them are checked.
         */
        PARTIAL,
        UNCHECKED;
    }
    
    public CheckBoxTreeNode(boolean checkboxEnabled) {
        fCheckBoxEnabled = checkboxEnabled;
    }
    
    public void setChecked(boolean checked) {
        // Going down first means each ancestor recomputes from the new states. Example: a parent
        // with A checked and B unchecked; checking B makes the parent CHECKED.
        propagateStateDown(checked ? TRISTATE_CHECKBOX_STATE.CHECKED : TRISTATE_CHECKBOX_STATE.UNCHECKED);
        _getParent().ifPresent(CheckBoxTreeNode::propagateStateUp);
    }
    
    public boolean isChecked() {
        return TRISTATE_CHECKBOX_STATE.CHECKED.equals(fState);
    }
    
    public boolean isPartial() {
        return TRISTATE_CHECKBOX_STATE.PARTIAL.equals(fState);
    }
    
    public boolean isCheckBoxEnabled() {
        return fCheckBoxEnabled;
    }
    
    public void setEditable(boolean editable) {
        fEditable = editable;
    }
    
    public boolean isEditable() {
        return fEditable;
    }
    
    protected void setState(TRISTATE_CHECKBOX_STATE state) {
        fState = state;
    }
    
    public void addChild(CheckBoxTreeNode child) {
        insert(child, getChildCount());
        // An unchecked newcomer under a fully checked node turns that node PARTIAL.
        if (isCheckBoxEnabled()) {
            propagateStateUp();
        }
    }
    
    private List<CheckBoxTreeNode> getChildren() {
        return Collections.list(children()).stream()
                .map(CheckBoxTreeNode.class::cast)
                .collect(Collectors.toList());
    }
    
    private Optional<CheckBoxTreeNode> _getParent() {
        // The root has no parent, and the resulting empty Optional ends the upward recursion.
        return Optional.ofNullable((CheckBoxTreeNode) getParent());
    }
    
    private void propagateStateUp() {
        List<CheckBoxTreeNode> checkBoxChildren = getChildren().stream().filter(CheckBoxTreeNode::isCheckBoxEnabled).toList();
        // A node with no checkbox children keeps its own state.
        if (!checkBoxChildren.isEmpty()) {
            if (checkBoxChildren.stream().allMatch(CheckBoxTreeNode::isChecked)) {
                setState(TRISTATE_CHECKBOX_STATE.CHECKED);
            } else if (checkBoxChildren.stream().anyMatch(child -> (child.isChecked() || child.isPartial()))) {
                setState(TRISTATE_CHECKBOX_STATE.PARTIAL);
            } else {
                setState(TRISTATE_CHECKBOX_STATE.UNCHECKED);
            }
        }
        
        _getParent().ifPresent(CheckBoxTreeNode::propagateStateUp);
    }
    
    private void propagateStateDown(TRISTATE_CHECKBOX_STATE state) {
        setState(state);
        // A child that is not editable is skipped together with its whole subtree, so its state
        // stays unchanged.
        getChildren().stream()
                .filter(CheckBoxTreeNode::isCheckBoxEnabled)
                .filter(CheckBoxTreeNode::isEditable)
                .forEach(child -> child.propagateStateDown(state));
    }
    
    public void completeConfiguration() {
        // With no children, allMatch is true, so such a node becomes editable.
        setEditable(getChildren().stream().allMatch(CheckBoxTreeNode::isEditable));
    }

}
