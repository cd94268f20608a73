/*
 * Loads a UTF-8 properties file from the classpath, registers each class listed under
 * entity.classes with Hibernate, and builds one session factory. Every public operation runs
 * through doInTransaction, which opens a fresh session and transaction, commits, and always closes
 * the session, so returned entities are detached. Any runtime failure rolls back the transaction
 * and surfaces as DataAccessException.
 */
package com.elsabex.lj.core.orm;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.List;
import java.util.Properties;
import java.util.function.Function;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.query.Query;

/**
 * 数据库服务: 基于Hibernate存取实体, 每次操作使用独立的会话和事务
 */
public class DBService {

	/** 配置中实体类列表的键, 类名以逗号分隔 */
	private static final String ENTITY_CLASSES = "entity.classes";

	private final SessionFactory sessionFactory;

	/**
	 * @param configResource classpath中的配置文件, 包含hibernate设置和entity.classes
	 */
	public DBService(String configResource) {
		Properties props = new Properties();
		InputStream is = DBService.class.getClassLoader().getResourceAsStream(configResource);
		// getResourceAsStream returns null instead of throwing when the resource is absent, so the
		// missing file is reported here.
		if (is == null) {
			throw new IllegalArgumentException("找不到数据库配置: " + configResource);
		}
		try (Reader reader = new InputStreamReader(is, StandardCharsets.UTF_8)) {
			props.load(reader);
		} catch (IOException e) {
			throw new IllegalStateException("读取数据库配置失败: " + configResource, e);
		}
		Configuration cfg = new Configuration().addProperties(props);
		// Blank entries are skipped, so "a.B, ,c.D" registers only a.B and c.D; if the key is
		// absent, no class is registered.
		for (String name : props.getProperty(ENTITY_CLASSES, "").split(",")) {
			if (!name.trim().isEmpty()) {
				try {
					cfg.addAnnotatedClass(Class.forName(name.trim()));
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException("实体类不存在: " + name, e);
				}
			}
		}
		sessionFactory = cfg.buildSessionFactory();
	}

	/**
	 * 插入实体, 返回其主键
	 */
	public Serializable save(CacheEntity<?> entity) {
		return doInTransaction(s -> s.save(entity));
	}

	/**
	 * 在同一个事务中插入多个实体, 任一失败则全部回滚
	 */
	public void saveAll(CacheEntity<?>... entities) {
		doInTransaction(s -> {
			for (CacheEntity<?> entity : entities) {
				s.save(entity);
			}
			return null;
		});
	}

	public void update(CacheEntity<?> entity) {
		doInTransaction(s -> {
			s.update(entity);
			return null;
		});
	}

	public void delete(CacheEntity<?> entity) {
		doInTransaction(s -> {
			s.delete(entity);
			return null;
		});
	}

	/**
	 * 软删除: 标记为已删除并记录删除时间, 行仍保留
	 */
	public void softDelete(SoftDeleteEntity<?> entity) {
		// The flags are set on the caller's object before the update runs, so they stay set even
		// if the update fails.
		entity.setDeleted(1);
		entity.setDeleteDate(new Timestamp(System.currentTimeMillis()));
		update(entity);
	}

	/**
	 * 按主键取实体, 不存在时为null
	 */
	public <T extends CacheEntity<?>> T get(Class<T> clazz, Serializable id) {
		return doInTransaction(s -> s.get(clazz, id));
	}

	/**
	 * HQL查询, 参数按顺序绑定到?1, ?2 ...
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> find(String hql, Object... params) {
		// Parameters are bound in order, so find("from E where a=?1 and b=?2", 5, "x") binds 5 to
		// ?1 and "x" to ?2.
		return doInTransaction(s -> bind(s.createQuery(hql), params).list());
	}

	/**
	 * 执行HQL的update/delete, 返回影响的行数
	 */
	public int execute(String hql, Object... params) {
		return doInTransaction(s -> bind(s.createQuery(hql), params).executeUpdate());
	}

	@SuppressWarnings("rawtypes")
	private static Query bind(Query query, Object[] params) {
		for (int i = 0; i < params.length; i++) {
			query.setParameter(i + 1, params[i]);
		}
		return query;
	}

	private <R> R doInTransaction(Function<Session, R> work) {
		Session session = sessionFactory.openSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			R result = work.apply(session);
			tx.commit();
			return result;
		} catch (RuntimeException e) {
			if (tx != null && tx.isActive()) {
				tx.rollback();
			}
			throw new DataAccessException("数据库操作失败: " + e.getMessage(), e);
		} finally {
			// Runs on both success and failure, so no session outlives the call.
			session.close();
		}
	}
}
