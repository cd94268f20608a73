/*
 * Cuts a list into pages and returns one page together with its page number and the total page
 * count.
 */
package com.elsabex.lj.gameserver.common;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页工具
 */
public class PageUtil {

	/**
	 * 取第page页，页码从1开始，超出范围时取最近的一页
	 */
	public static <T> PageResult<T> getPageResult(List<T> list, int page, int numPerPage) {
		// A per-page size of 0 or less is treated as 1.
		int perPage = Math.max(numPerPage, 1);
		// The page count rounds up and is at least 1. For example, 25 items at 10 per page give 3
		// pages, and an empty list still has 1 page.
		int maxPage = Math.max((list.size() + perPage - 1) / perPage, 1);
		// Page 5 of 3 returns page 3 and page 0 returns page 1. For page 3 of 25 items, from is 20
		// and the page holds items 20 to 24.
		int currPage = Math.min(Math.max(page, 1), maxPage);
		int from = (currPage - 1) * perPage;
		PageResult<T> result = new PageResult<T>();
		result.setCurrPage(currPage);
		result.setMaxPage(maxPage);
		// Copying into a new ArrayList means the page is not a view backed by the source list.
		result.setResultList(new ArrayList<T>(list.subList(from, Math.min(from + perPage, list.size()))));
		return result;
	}

	/**
	 * 一页的结果
	 */
	public static class PageResult<T> {
		/** 当前页 */
		private int currPage;
		/** 总页数 */
		private int maxPage;
		/** 本页的数据 */
		private List<T> resultList;

		public int getCurrPage() {
			return currPage;
		}

		public void setCurrPage(int currPage) {
			this.currPage = currPage;
		}

		public int getMaxPage() {
			return maxPage;
		}

		public void setMaxPage(int maxPage) {
			this.maxPage = maxPage;
		}

		public List<T> getResultList() {
			return resultList;
		}

		public void setResultList(List<T> resultList) {
			this.resultList = resultList;
		}
	}
}
