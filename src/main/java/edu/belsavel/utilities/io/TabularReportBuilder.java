package edu.belsavel.utilities.io;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * The TabularReportBuilder class provides methods to contruct text-based reports
 * such as may be displayed in a monospace-font text-oriented window. Reports can
 * optionally have a title, and the report body consists of one or more columns
 * with optional headers and optional sorted row sequence.
 * <p>
 * Client code creates a builder, defines basic characteristics (leading text, header,
 * columns and sort order) and uses one of the append methods to add row data to
 * the report body.
 */
public class TabularReportBuilder {

    // Columns keyed by name, kept in the order they were first referenced.
    private final Map<String, TableColumn> columns = new LinkedHashMap<>();


    /**
     * Null means no title block. Any non-null value, even an empty one, is followed by a blank
     * line.
     */
    private String header = null;
    private String columnSeparator = " ";
    private String leftIndent = "";
    private String[] sortOrder = new String[0];
    private boolean includeColumnNames = true;
    private boolean includeHeaderUnderline = true;

    // A comparator for comparing rows as represented by row-index numbers. Index values are
    // compared lexicographically based on column data, and only a subset of the columns is
    // included in the comparison according to the sort order defined when the comparator is
    // used.

    private final Comparator<Integer> columnComparator = (Integer row1, Integer row2) -> {
        // Later keys are consulted only while all earlier keys tie. A sort key naming no existing
        // column is skipped, since its cells would all tie, and creates no column.
        int result = 0;
        for (String sortKey : sortOrder) {
            if (result == 0 && columns.containsKey(sortKey)) {
                TableColumn column = getColumn(sortKey);
                // Values in a column are all padded to the same width, so a missing cell compares
                // as an all-blank string.
                result = column.getSortData(row1).compareTo(column.getSortData(row2));
            }
        }
        return result;
    };

    public TabularReportBuilder() {}

    public void setIncludeColumnNames(boolean include) {
        includeColumnNames = include;
    }

    public void setIncludeHeaderUnderline(boolean include) {
        includeHeaderUnderline = include;
    }

    /**
     * Set the header to be displayed at the top of the report.
     * @param header the header text
     */
    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * Set the column separator
     * @param columnSeparator the separator used between columns
     */
    public void setColumnSeparator(String columnSeparator) {
        this.columnSeparator = columnSeparator;
    }

    /**
     * Set the sort order to be used when writing the report. Sort order
     * is by provided column names. Only columns in the list of column names
     * are used in sorting. If there are no column names for sorting, the
     * row sequence is preserved the way rows are added.
     * @param sortColumns a list of column names to be used for sorting.
     */
    public void setSortOrder(String... sortColumns) {
        this.sortOrder = sortColumns;
    }

    /**
     * Set the text used to indent from the left edge of the report area
     * @param leftIndent string value to prepend to each line of the report
     */
    public void setLeftIndent(String leftIndent) {
        this.leftIndent = leftIndent;
    }

    /**
     * Ensure that this report
     * includes columns with given names. This is useful if a column is desired
     * with no data, or for constructing only the header portion. Note that column
     * names do not have to be defined before adding data.
     * @param names an array of names for new columns in the report
     */
    public void appendColumns(String... names) {
        // Only registers names. A name that is already present keeps its original position.
        Arrays.stream(names).forEach(this::getColumn);
    }

    /**
     * Append a sequence of Data values as a row to the end of the report body.
     * Note: positional columns are filled left-to-right, so if the row has
     * fewer values than the report has columns, failure will occur.
     * @param data an array of Data values for the new row
     */
    public void appendDataRow(String... data) {
        int i = 0;
        // Values are assigned by column position in first-reference order. Values beyond the
        // number of columns are ignored.
        for (TableColumn column : columns.values()) {
            column.addData(data[i++]);
        }
    }

    /**
     * Append a String value to a named column.
     * @param column the name of the column
     * @param value the value to add to the column
     * note: If no column name exists, the column is added.
     * All columns must have data for the same row.
     */
    public void appendData(String column, String value) {
        getColumn(column).addData(value);
    }

    /**
     * Append a int value to a named column.
     * @param column the name of the column
     * @param value the value to add to the column
     * note: If no column name exists, the column is added.
     * All columns must have data for the same row.
     */
    public void appendData(String column, int value) {
        appendData(column, String.valueOf(value));
    }

    // Get a column with a name, creating one if no such column exists

    private TableColumn getColumn(String name) {
        // The LinkedHashMap keeps each name at the position where it was first referenced, which
        // fixes the output column order.
        return columns.computeIfAbsent(name, key -> new TableColumn(name));
    }

    /**
     * @return true if all columns are empty. Note that this is also true if
     * there are columns with names but no data.
     */
    public boolean isEmpty() {
        // Also true when there are no columns at all.
        return columns.values().stream().allMatch(TableColumn::isEmpty);
    }

    /**
     * Build the String from the sequence of all operations.
     * @return The String representing the built Report.
     */
    public String build() {
        StringBuilder report = new StringBuilder();

        // Write the title if there is one

        if (header != null) {
            report.append(header).append("\n\n");
        }

        // Write the header names and underline if requested

        String separator = leftIndent;

        // Starts negative so the first separator, which is the indent, cancels out and the
        // underline spans only the column text. Example: indent "  ", separator " ", column widths
        // 3 and 1 give -2 + (2+3) + (1+1) = 5 dashes.
        int width = -leftIndent.length();

        if (includeColumnNames) {
            for (TableColumn column : columns.values()) {
                report.append(separator).append(column.getName());
                width += separator.length() + column.getName().length();
                separator = columnSeparator;
            }
            report.append("\n");

            if (includeHeaderUnderline) {
                report.append(leftIndent);
                // With no columns the width stays negative, and repeat rejects a negative count.
                report.append("-".repeat(Math.max(0, width)));
                report.append("\n");
            }
        }

        // Write lines of data

        for (int row : getRowOrder()) {
            // Each data line restarts with the indent, the same as the header line.
            separator = leftIndent;
            for (TableColumn column : columns.values()) {
                report.append(separator).append(column.getData(row));
                separator = columnSeparator;
            }
            report.append("\n");
        }

        return report.toString();
    }

    @Override
    public String toString() {
        return build();
    }

    // Return a list of ints that represent the order in which rows should be written.
    // The sequence may or may not be sorted, depending on the assigned comparator.

    private List<Integer> getRowOrder() {
        // The longest column sets the row count. Shorter columns print blanks for the missing
        // rows.
        int rows = columns.values().stream()
                .mapToInt(TableColumn::size)
                .max()
                .orElse(0);

        // Sorting this ordered stream is stable, so rows that tie on every sort key keep their
        // insertion order.
        return IntStream.range(0, rows).boxed()
                .sorted(columnComparator)
                .collect(Collectors.toList());
    }

    // Inner class represents a single textual table column. Each column has a name
    // and a sequence of data values. The width of a column is dynamic -- the table
    // column is guaranteed to be wide enough to fit the longes data value it holds,
    // and width is adjusted as needed as data values are added.

    private static class TableColumn {

        private final String name;
        private final String description;
        private int width;
        private boolean leftAligned = true;
        private final List<String> data = new ArrayList<>();

        private TableColumn(String name) {
            Preconditions.checkNotNull(name);
            this.name = name;
            this.description = null;
            // Width starts at the name length so the header name always fits.
            this.width = name.length();
        }

        private TableColumn(String name, String definition) {
            Preconditions.checkNotNull(name);
            this.name = name;
            this.description = definition;
            this.width = name.length();
        }

        // Add a single data value. The column width will be adjusted if necessary.

        private void addData(String value) {
            // Null is stored as an empty string so padding and sorting never see null.
            if (value == null) value = "";
            data.add(value);
            // Width only grows. It is always the longest of the name and every value added.
            width = Math.max(width, value.length());
        }

        // Return the name of the column

        private String getName() {
            // Names are padded to the column width so header cells line up with data cells.
            return format(name);
        }

        // Return the data at a particular row index. If there's no data at that
        // index because of odd-sized data, an empty string value is returned.

        private String getData(int row) {
            return format((row < data.size()) ? data.get(row) : "");
        }

        // Return the padded data value at a particular row index, used for sorting.

        private String getSortData(int row) {
            return format((row < data.size()) ? data.get(row) : "");
        }

        // Return a string padded out to the width of the column. If column values are
        // left-aligned, pad on the right if pad characters are needed.

        private String format(String text) {
            // Example: width 5 with left alignment gives the pattern "%-5s", so "ab" becomes "ab
            // ".
            return String.format("%" + (leftAligned ? "-" : "") + width + "s", text);
        }

        private int size() {
            return data.size();
        }

        private boolean isEmpty() {
            return data.isEmpty();
        }
    }
}
