package com.velraria.cinco.model;

/**
 * Where a paged list stands: the total and current page as the server sent them, and the page
 * number that was asked for.
 */
public class PaginationModel {
    private final String totalPages;
    private final String currentPage;
    private final int pageNo;

    public PaginationModel(String totalPages, String currentPage, int pageNo) {
        this.totalPages = totalPages;
        this.currentPage = currentPage;
        this.pageNo = pageNo;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public int getPageNo() {
        return pageNo;
    }
}
