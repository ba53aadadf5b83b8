/*
 * Draws a vertical stack of rows, each a TimeLineRow keyed by an integer, and fills them with node
 * components built from the node models listed by the TimeLineModel. A node whose start plus
 * duration runs past the model's row duration is clipped, and continuation nodes carry the
 * remainder onto the following rows. Primaries and their continuations are kept in two parallel
 * vectors indexed by the model's position in the list. Listeners on the list, and on each model's
 * duration, start time and row, rebuild the affected nodes and trim empty rows off the end. Scale
 * settings are pushed to every row and announced as bound property changes, and rows from the
 * first viewable one up can be printed as landscape pages.
 */
package edu.belsavel.utilities.timeline;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Subclasses supply the right-hand row label and the factory that builds both primary and
 * continuation nodes.
 */
public abstract class TimeLine<M extends TimeLineNodeModel> extends Box {

    private static final NumberFormat sExptimeFormatter = NumberFormat.getNumberInstance();
    protected final TimeLineModel fModel;
    /**
     * Primary node for each node model, at the index the model has in the node list; insertion and
     * removal by index keep it aligned with fSecondaryNodesMap.
     */
    protected final Vector<TimeLineNode> fNodesMap = new Vector(40);
    /**
     * Continuation nodes for the primary at the same index in fNodesMap; an entry is null when
     * that node fits in its row.
     */
    private final Vector<TimeLineNode[]> fSecondaryNodesMap = new Vector(40);
    private ListModel<M> fNodeList;

    /**
     * Keyed by node model so the three listeners registered on a model can be found and removed
     * again.
     */
    protected final HashMap<TimeLineNodeModel, TimeLine<M>.Listeners> fListeners = new HashMap();
    private static final String DATA_SCALE_PROPERTY = "dataScale";
    private static final String USER_SCALE_PROPERTY = "userScale";
    private static final String SCALE_UNITS_PROPERTY = "scaleUnits";
    private Double fDataScale = 0.1D;
    private Double fUserScale = 1.0D;
    private Integer fScaleUnits = SCALE_UNITS_SECONDS;
    /**
     * formatValue treats any units value other than SCALE_UNITS_SECONDS as minutes.
     */
    public static final int SCALE_UNITS_MINUTES = 0;
    public static final int SCALE_UNITS_SECONDS = 1;
    /**
     * Sorted map from row number to row, wrapped for synchronized access; rows from -1 up to
     * fMaxRow exist without gaps, because addRow fills every missing row below the one asked for
     * and removeRow only trims from the top.
     */
    protected final Map<Integer, TimeLineRow> fRows;
    private final int fMinRow = -1;
    /**
     * Rows below this number stay in fRows but are never added to the Box or printed.
     */
    private final int fMinViewableRow;
    /**
     * Highest row number created so far; starting at -2 makes the first addRow begin at row -1.
     */
    private int fMaxRow;
    private final PropertyChangeSupport fChangeSupport;

    static {
        // With one fraction digit and no grouping, 1234.56 formats as 1234.6 in a locale that uses
        // a dot separator.
        sExptimeFormatter.setMaximumFractionDigits(1);
        sExptimeFormatter.setGroupingUsed(false);
    }

    public TimeLine(TimeLineModel model) {
        super(BoxLayout.Y_AXIS);
        // The rows map must exist before addInitialNodes, which creates rows on demand.
        this.fRows = Collections.synchronizedMap(new TreeMap());
        this.fMinViewableRow = this.getInitialMinViewableRow();
        this.fMaxRow = -2;
        this.fModel = model;
        this.fChangeSupport = new PropertyChangeSupport(this);
        // setupPanel runs before any row or node is added.
        this.setupPanel();
        this.addInitialNodes();
        this.registerListeners();
    }

    public void printTimeline() {
        // The header is the model title as an HTML heading and the footer is today's date in the
        // default locale format; each row receives both plus its own page label.
        String hf = "<html><h1><font color=\"black\">" + this.fModel.getTitle() + "</font></h1></html>";
        DateFormat df = DateFormat.getDateInstance();
        String sf = "<html><font color=\"black\">" + df.format(new Date()) + "</font></html>";
        PrinterJob pj = PrinterJob.getPrinterJob();
        PageFormat pf = pj.defaultPage();
        pf.setOrientation(PageFormat.LANDSCAPE);
        Book book = new Book();
        Integer key = null;
        TimeLineRow tlr = null;
        System.err.println("minViewableRow = " + this.fMinViewableRow + ", maxRow = " + this.fMaxRow);

        // One landscape page per row, from the first viewable row through fMaxRow inclusive; with
        // the default first row of 1 and rows up to 3, that is pages 1, 2 and 3.
        for (int i = this.fMinViewableRow; i <= this.fMaxRow; ++i) {
            key = i;
            tlr = this.fRows.get(key);
            System.err.println("Adding page: " + i + ", tlr = " + tlr);
            tlr.setPrintLabels(hf, "<html><font color=\"black\">Page " + i + "</font></html>", sf);
            book.append(tlr, pf);
        }

        pj.setPageable(book);
        // Printing happens only if the user confirms the dialog; a failure while printing is
        // logged to standard error, not thrown.
        boolean doPrint = pj.printDialog();
        if (doPrint) {
            try {
                pj.print();
            } catch (Exception e) {
                System.err.println("Exception while printing: " + e);
                e.printStackTrace();
            }
        }

    }

    /**
     * Stores the value, pushes it to every existing row, then notifies listeners with old and new
     * values; PropertyChangeSupport sends no event when the two are equal.
     */
    public void setDataScale(double ds) {
        Double oldDataScale = this.fDataScale;
        this.fDataScale = ds;
        this.setRowsDataScale();
        this.fChangeSupport.firePropertyChange(DATA_SCALE_PROPERTY, oldDataScale, this.fDataScale);
    }

    protected double getDataScale() {
        return this.fDataScale.doubleValue();
    }

    /**
     * Same order as setDataScale, for the user scale.
     */
    public void setUserScale(double uscale) {
        Double oldUserScale = this.fUserScale;
        this.fUserScale = uscale;
        this.setRowsUserScale();
        this.fChangeSupport.firePropertyChange(USER_SCALE_PROPERTY, oldUserScale, this.fUserScale);
    }

    /**
     * Unlike the two scale setters, the new units also go to every primary and continuation node
     * before listeners are notified.
     */
    public void setScaleUnits(int newUnits) {
        Integer oldUnits = this.fScaleUnits;
        this.fScaleUnits = newUnits;
        this.setRowsScaleUnits();
        this.setNodeScaleUnits(newUnits);
        this.fChangeSupport.firePropertyChange(SCALE_UNITS_PROPERTY, oldUnits, this.fScaleUnits);
    }

    /**
     * In seconds mode the value is formatted as is. Otherwise whole minutes come from truncating
     * the value to an int and dividing by 60, and the rest is shown as seconds padded to two
     * integer digits: 125.5 gives 2 minutes and 5.5 seconds, printed as 2:05.5 with a
     * one-fraction-digit format. The formatter's minimum integer digits are changed only for this
     * call and restored before returning.
     */
    public static String formatValue(double value, int units, NumberFormat nf) {
        String str = null;
        if (units == SCALE_UNITS_SECONDS) {
            str = nf.format(value);
        } else {
            int floor = (int) value / 60;
            double sec = value - (double) (floor * 60);
            int ip = nf.getMinimumIntegerDigits();
            nf.setMinimumIntegerDigits(2);
            str = "" + floor + ":" + nf.format(sec);
            nf.setMinimumIntegerDigits(ip);
        }

        return str;
    }

    protected double getUserScale() {
        return this.fUserScale.doubleValue();
    }

    private TimeLineNode getNode(int i) {
        return this.fNodesMap.get(i);
    }

    /**
     * Returns the row with that number, creating it and every missing row below it when it does
     * not exist yet.
     */
    protected TimeLineRow getRow(int row) {
        Integer key = row;
        TimeLineRow tlr = this.fRows.get(key);
        if (tlr == null) {
            tlr = this.addRow(row);
        }

        return tlr;
    }

    /**
     * Rows numbered above zero, in ascending order since the map is a TreeMap; rows -1 and 0 are
     * left out.
     */
    protected final TimeLineRow[] getPositiveRows() {
        List my_list = new Vector();
        Set keys = this.fRows.keySet();
        Iterator iter = keys.iterator();

        while (true) {
            Integer key;
            do {
                if (!iter.hasNext()) {
                    return (TimeLineRow[]) my_list.toArray(new TimeLineRow[0]);
                }

                key = (Integer) iter.next();
            } while (key.intValue() <= 0);

            my_list.add(this.fRows.get(key));
        }
    }

    private void setRowsDataScale() {
        Collection c = this.fRows.values();
        Iterator iter = c.iterator();

        while (iter.hasNext()) {
            TimeLineRow tlr = (TimeLineRow) iter.next();
            tlr.setFDataScale(this.fDataScale.doubleValue());
        }

    }

    private void setRowsUserScale() {
        Collection c = this.fRows.values();
        Iterator iter = c.iterator();

        while (iter.hasNext()) {
            TimeLineRow tlr = (TimeLineRow) iter.next();
            tlr.setFUserScale(this.fUserScale.doubleValue());
        }

    }

    private void setRowsScaleUnits() {
        Collection c = this.fRows.values();
        Iterator iter = c.iterator();

        while (iter.hasNext()) {
            TimeLineRow tlr = (TimeLineRow) iter.next();
            tlr.setScaleUnits(this.fScaleUnits.intValue());
        }

    }

    private void setNodeScaleUnits(int newUnits) {
        Iterator iter = this.fNodesMap.iterator();

        while (iter.hasNext()) {
            TimeLineNode node = (TimeLineNode) iter.next();
            node.setUnits(newUnits);
        }

        // Null entries stand for nodes that fit in one row and are skipped.
        iter = this.fSecondaryNodesMap.iterator();

        while (true) {
            TimeLineNode[] nodes;
            do {
                if (!iter.hasNext()) {
                    return;
                }

                nodes = (TimeLineNode[]) iter.next();
            } while (nodes == null);

            TimeLineNode[] secondaries = nodes;
            int count = nodes.length;

            for (int j = 0; j < count; ++j) {
                TimeLineNode node = secondaries[j];
                if (node != null) {
                    node.setUnits(newUnits);
                }
            }
        }
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
        this.fChangeSupport.addPropertyChangeListener(l);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener l) {
        this.fChangeSupport.addPropertyChangeListener(propertyName, l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        this.fChangeSupport.removePropertyChangeListener(l);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener l) {
        this.fChangeSupport.removePropertyChangeListener(propertyName, l);
    }

    /**
     * Hook called by the constructor before any row or node is created; empty here.
     */
    public void setupPanel() {

    }

    /**
     * Creates each row from fMaxRow+1 through the requested number, so asking for row 3 when
     * fMaxRow is 0 creates rows 1, 2 and 3 and returns row 3. Rows at or above the first viewable
     * row are appended to the Box in ascending order, so they stack top to bottom by number.
     */
    protected synchronized TimeLineRow addRow(int row) {
        TimeLineRow nrow = null;

        for (int i = this.fMaxRow + 1; i <= row; ++i) {
            nrow = this.createNewRow(this.rowLabel(i));
            this.fRows.put(i, nrow);
            if (i >= this.fMinViewableRow) {
                this.add(nrow);
            }
        }

        this.fMaxRow = row;
        return nrow;
    }

    /**
     * A new row starts with the current data and user scales and the subclass's right label.
     */
    protected TimeLineRow createNewRow(String label) {
        return new TimeLineRow(label, this.getRightLabel(), this.getDataScale(), this.getUserScale());
    }

    protected String rowLabel(int row) {
        return "<html><font color=\"#000000\"><b>Orbit " + row + "</b></font></html>";
    }

    /**
     * Acts only when the given row is the highest one; it then walks downward removing consecutive
     * empty rows from both the map and the Box, stopping at the first non-empty or missing row or
     * below row -1. Example: rows 4 and 5 empty and row 3 not, removeRow(5) leaves fMaxRow at 3.
     */
    private synchronized void removeRow(int row) {
        boolean lastRowRemoved = false;
        Integer rowKey;
        if (row == this.fMaxRow) {
            for (int i = row; i >= -1 && !lastRowRemoved; --i) {
                rowKey = i;
                TimeLineRow rowToRemove = this.fRows.get(rowKey);
                if (rowToRemove != null && rowToRemove.isEmpty()) {
                    this.fRows.remove(rowKey);
                    this.remove(rowToRemove);
                    --this.fMaxRow;
                } else {
                    lastRowRemoved = true;
                }
            }

            this.repaint();
        }
    }

    /**
     * Builds a node for each model currently in the list, in list order, then listens for later
     * insertions and removals.
     */
    private synchronized void addInitialNodes() {
        this.fNodeList = this.fModel.getNodeList();

        for (int i = 0; i < this.fNodeList.getSize(); ++i) {
            this.addNodeForModel(this.fNodeList.getElementAt(i), i);
        }

        this.fNodeList.addListDataListener(new TimeLine.NodeListListener());
    }

    private void registerListeners() {

    }

    /**
     * The primary is built with the model's full duration and start, placed in its row (created if
     * needed) and inserted at nodeIndex, shifting later nodes up by one; addSecondariesForModel
     * then clips it and inserts the matching continuation entry at the same index.
     */
    private void addNodeForModel(M modelNode, int nodeIndex) {
        int row = modelNode.getTimeLineRow();
        TimeLineRow tlr = this.getRow(row);
        int delay = modelNode.getStartTimeInRow();
        TimeLineNode node = this.makeTimeLineNode(modelNode, modelNode.getDuration(), delay, row, false);
        this.fNodesMap.add(nodeIndex, node);
        tlr.addNode(node);
        this.addListenersForNodeModel(modelNode, node);
        this.addSecondariesForModel(node, nodeIndex);
    }

    /**
     * Takes each continuation out of its row and trims rows emptied at the top, then drops the
     * entry so later indices shift down by one, matching the removal from fNodesMap.
     */
    private void removeSecondaries(int index) {
        TimeLineNode[] secondaries = this.fSecondaryNodesMap.get(index);
        if (secondaries != null) {
            TimeLineNode[] nodes = secondaries;
            int count = secondaries.length;

            for (int j = 0; j < count; ++j) {
                TimeLineNode secondary = nodes[j];
                TimeLineRow secondaryRow = this.getRow(secondary.getTimeLineRow());
                secondaryRow.removeNode(secondary);
                if (secondaryRow.isEmpty()) {
                    this.removeRow(secondary.getTimeLineRow());
                }
            }
        }

        this.fSecondaryNodesMap.remove(index);
    }

    /**
     * Splits a node that runs past its row's end into a clipped primary plus continuation nodes on
     * the following rows. Example: rowDuration 100, start 80, duration 250 gives overflow 230, a
     * primary of 20, and 230/100 rounded up = 3 secondaries on rows main+1..main+3 with durations
     * 100, 100 and 30, each starting at 0.
     */
    private void addSecondariesForModel(TimeLineNode<M> node, int index) {
        TimeLineNodeModel modelNode = node.getModel();
        TimeLineNode[] secondaries = null;
        int mainRow = modelNode.getTimeLineRow();
        int secondaryInitialStartTime = 0;
        int duration = modelNode.getDuration();
        int initialStartTimeInRow = modelNode.getStartTimeInRow();
        int rowDuration = this.fModel.getRowDuration();
        int realDuration = rowDuration;
        int overflow = initialStartTimeInRow + duration - rowDuration;
        // Reset to the unclipped state first, because the duration and start-time listeners call
        // this again on a node that may already be clipped.
        modelNode.setFirstInContinuation(false);
        node.setDuration(duration);
        // When the node runs past the end of its row, continue it on the following rows
        if (overflow > 0) {
            node.setDuration(duration - overflow);
            modelNode.setFirstInContinuation(true);
            int numberSecondaries = (overflow + rowDuration - 1) / rowDuration;
            secondaries = new TimeLineNode[numberSecondaries];

            int i;
            TimeLineRow secondaryRow;
            for (i = 0; i < numberSecondaries; ++i) {
                int frow = mainRow + i + 1;
                if (i == numberSecondaries - 1) {
                    realDuration = overflow - (numberSecondaries - 1) * rowDuration;
                }

                secondaries[i] = this.makeTimeLineNode((M) modelNode, realDuration, secondaryInitialStartTime, frow, true);
                secondaryRow = this.getRow(frow);
                secondaryRow.addNode(secondaries[i]);
            }
        }

        // Stored even when null, so an entry exists at every index that has a primary.
        this.fSecondaryNodesMap.add(index, secondaries);
    }

    /**
     * Finds the primary by its position in fNodesMap; returns null when it is not there or when it
     * fits in one row.
     */
    public TimeLineNode[] getSecondariesForPrimary(TimeLineNode primary) {
        TimeLineNode[] tlna = null;
        int index = this.fNodesMap.indexOf(primary);
        if (index >= 0) {
            tlna = this.fSecondaryNodesMap.get(index);
        }

        return tlna;
    }

    public abstract String getRightLabel();

    public abstract TimeLineNode makeTimeLineNode(M model, int duration, int startTimeInRow, int row, boolean secondary);

    /**
     * One Listeners bundle per model, registered for the duration, startTime and timeLineRow
     * properties.
     */
    private void addListenersForNodeModel(TimeLineNodeModel modelNode, TimeLineNode node) {
        TimeLine<M>.Listeners listeners = new TimeLine.Listeners(node);
        this.fListeners.put(modelNode, listeners);
        modelNode.addPropertyChangeListener("duration", listeners.fDurationListener);
        modelNode.addPropertyChangeListener("startTime", listeners.fStartTimeListener);
        modelNode.addPropertyChangeListener("timeLineRow", listeners.fRowChangeListener);
    }

    private void removeListenersForNodeModel(TimeLineNodeModel modelNode) {
        TimeLine<M>.Listeners listeners = this.fListeners.remove(modelNode);
        if (listeners != null) {
            modelNode.removePropertyChangeListener("duration", listeners.fDurationListener);
            modelNode.removePropertyChangeListener("startTime", listeners.fStartTimeListener);
            modelNode.removePropertyChangeListener("timeLineRow", listeners.fRowChangeListener);
        }

    }

    /**
     * Subclasses can override this; with the default 1, rows -1 and 0 are created but never shown.
     */
    protected int getInitialMinViewableRow() {
        return 1;
    }

    private void removeNodeForModel(TimeLineNodeModel modelNode, int index) {
        this.removeListenersForNodeModel(modelNode);
        this.removeNode(index);
    }

    /**
     * Removes the primary from its row and trims rows, then its continuations, and last the
     * primary entry, so later nodes shift down one index in both vectors. Removing the model's
     * listeners here lets the row-change listener call this directly.
     */
    private void removeNode(int i) {
        TimeLineNode node = this.getNode(i);
        int row = node.getTimeLineRow();
        TimeLineRow tlr = this.getRow(row);
        this.removeListenersForNodeModel(node.getModel());
        tlr.removeNode(node);
        if (tlr.isEmpty()) {
            this.removeRow(row);
        }

        this.removeSecondaries(i);
        this.fNodesMap.remove(i);
    }

    public class TimeLineRowChangeListener implements PropertyChangeListener {

        TimeLineNode fNode;

        TimeLineRowChangeListener(TimeLineNode node) {
            this.fNode = node;
        }

        /**
         * A row change is handled by removing the node and rebuilding it at the same index, which
         * puts it in its new row with fresh continuations and a fresh set of listeners.
         */
        public void propertyChange(PropertyChangeEvent evt) {
            int index = TimeLine.this.fNodesMap.indexOf(this.fNode);
            TimeLineNodeModel modelNode = (TimeLineNodeModel) evt.getSource();
            TimeLine.this.removeNode(index);
            TimeLine.this.addNodeForModel((M) modelNode, index);
        }
    }

    public class NodeListListener implements ListDataListener {

        public NodeListListener() {
        }

        /**
         * Adds in ascending index order, so each insertion lands at the position the list now
         * gives that model.
         */
        public void intervalAdded(ListDataEvent evt) {
            int index0 = evt.getIndex0();
            int index1 = evt.getIndex1();

            for (int i = index0; i <= index1; ++i) {
                M modelNode = TimeLine.this.fNodeList.getElementAt(i);
                TimeLine.this.addNodeForModel(modelNode, i);
            }

        }

        public void intervalRemoved(ListDataEvent evt) {
            int index0 = evt.getIndex0();
            int index1 = evt.getIndex1();

            // Remove from the end so earlier indices stay valid
            for (int i = index1; i >= index0; --i) {
                TimeLineNodeModel modelNode = TimeLine.this.fNodesMap.get(i).getModel();
                TimeLine.this.removeNodeForModel(modelNode, i);
            }

        }

        /**
         * Changes reported this way leave the nodes untouched; edits to a model's duration, start
         * time or row arrive through its property listeners.
         */
        public void contentsChanged(ListDataEvent evt) {
        }
    }

    public class DurationChangeListener implements PropertyChangeListener {

        TimeLineNode fNode;

        DurationChangeListener(TimeLineNode node) {
            this.fNode = node;
        }

        /**
         * Updates the primary's duration, then rebuilds its continuations at the same index;
         * addSecondariesForModel reads duration and start from the model and clips the primary
         * again if it still overflows.
         */
        public void propertyChange(PropertyChangeEvent evt) {
            int index = TimeLine.this.fNodesMap.indexOf(this.fNode);
            this.fNode.setDuration(((Integer) evt.getNewValue()).intValue());
            TimeLine.this.removeSecondaries(index);
            TimeLine.this.addSecondariesForModel(this.fNode, index);
        }
    }

    public class StartTimeChangeListener implements PropertyChangeListener {

        TimeLineNode fNode;

        StartTimeChangeListener(TimeLineNode node) {
            this.fNode = node;
        }

        /**
         * Same steps as the duration listener, for the start time; the primary stays in its
         * current row.
         */
        public void propertyChange(PropertyChangeEvent evt) {
            int index = TimeLine.this.fNodesMap.indexOf(this.fNode);
            this.fNode.setStartTimeInRow(((Integer) evt.getNewValue()).intValue());
            TimeLine.this.removeSecondaries(index);
            TimeLine.this.addSecondariesForModel(this.fNode, index);
        }
    }

    /**
     * Holds the three listeners made for one node so the same instances can later be passed to
     * removePropertyChangeListener.
     */
    protected class Listeners {

        PropertyChangeListener fDurationListener;
        PropertyChangeListener fStartTimeListener;
        PropertyChangeListener fRowChangeListener;

        public Listeners(TimeLineNode node) {
            this.fDurationListener = TimeLine.this.new DurationChangeListener(node);
            this.fStartTimeListener = TimeLine.this.new StartTimeChangeListener(node);
            this.fRowChangeListener = TimeLine.this.new TimeLineRowChangeListener(node);
        }
    }
}
